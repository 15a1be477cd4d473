// Stand-in for the host platform's toolbar before-item-click event.
package kd.bos.form.control.events;

public class BeforeItemClickEvent extends BeforeClickEvent {

	private final String itemKey;

	public BeforeItemClickEvent(Object source, String itemKey) {
		super(source);
		this.itemKey = itemKey;
	}

	public String getItemKey() {
		return itemKey;
	}
}
