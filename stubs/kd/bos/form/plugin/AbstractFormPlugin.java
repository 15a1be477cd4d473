// Stand-in for the host platform's form plug-in base: the host binds the view and fires the events.
package kd.bos.form.plugin;

import kd.bos.form.IFormView;
import kd.bos.form.control.events.BeforeClickEvent;
import kd.bos.form.control.events.BeforeItemClickEvent;

public class AbstractFormPlugin {

	private IFormView view;

	public IFormView getView() {
		return view;
	}

	public void setView(IFormView view) {
		this.view = view;
	}

	public void beforeItemClick(BeforeItemClickEvent evt) {
	}

	public void beforeClick(BeforeClickEvent evt) {
	}
}
