// Stand-in for the host platform's request context: the signed-in user.
package kd.bos.context;

public class RequestContext {

	private static final RequestContext current = new RequestContext();

	private long currUserId;

	public static RequestContext get() {
		return current;
	}

	public long getCurrUserId() {
		return currUserId;
	}

	public void setCurrUserId(long currUserId) {
		this.currUserId = currUserId;
	}
}
