// Stand-in for the host platform's entity row: properties by name.
package kd.bos.dataentity.entity;

import java.util.HashMap;
import java.util.Map;

public class DynamicObject {

	private final Map<String, Object> values = new HashMap<String, Object>();

	public Object get(String name) {
		return values.get(name);
	}

	public void set(String name, Object value) {
		values.put(name, value);
	}

	public String getString(String name) {
		Object value = values.get(name);
		return value == null ? "" : value.toString();
	}

	public long getLong(String name) {
		return ((Number) values.get(name)).longValue();
	}
}
