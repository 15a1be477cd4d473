// Stand-in for the host platform's resource manager: only the default language exists here.
package kd.bos.dataentity.resource;

public class ResManager {

	public static String loadKDString(String text, String resId, String project, Object... args) {
		return String.format(text, args);
	}
}
