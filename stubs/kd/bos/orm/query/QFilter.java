// Stand-in for the host platform's query filter: the operators "=" and "in".
package kd.bos.orm.query;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kd.bos.dataentity.entity.DynamicObject;

public class QFilter {

	private final List<Object[]> conditions = new ArrayList<Object[]>();

	public QFilter(String property, String cp, Object value) {
		and(property, cp, value);
	}

	public QFilter and(String property, String cp, Object value) {
		conditions.add(new Object[] { property, cp, value });
		return this;
	}

	public boolean match(DynamicObject row) {
		for (Object[] condition : conditions) {
			Object value = row.get((String) condition[0]);
			// Every operator except "in" is tested as equality here, while the platform's QFilter
			// also supports comparisons such as ">".
			boolean passed = "in".equals(condition[1]) ? ((Collection<?>) condition[2]).contains(value)
					: Objects.equals(value, condition[2]);
			if (!passed) {
				return false;
			}
		}
		return true;
	}
}
