// Stand-in for the host platform's data service: rows held in memory.
package kd.bos.servicehelper;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

public class BusinessDataServiceHelper {

	private static final List<DynamicObject> rows = new ArrayList<DynamicObject>();

	/** Stores one row of the entity from property names and values in turn. */
	public static void save(String entityName, Object... namesAndValues) {
		DynamicObject row = new DynamicObject();
		row.set("$entity", entityName);
		for (int i = 0; i < namesAndValues.length; i += 2) {
			row.set((String) namesAndValues[i], namesAndValues[i + 1]);
		}
		rows.add(row);
	}

	public static DynamicObject[] load(String entityName, String selectProperties, QFilter[] filters) {
		List<DynamicObject> result = new ArrayList<DynamicObject>();
		for (DynamicObject row : rows) {
			boolean passed = entityName.equals(row.get("$entity"));
			for (QFilter filter : filters) {
				passed = passed && filter.match(row);
			}
			if (passed) {
				result.add(row);
			}
		}
		return result.toArray(new DynamicObject[0]);
	}
}
