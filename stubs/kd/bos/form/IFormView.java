// Stand-in for the host platform's form view: the host says how a tip is shown.
package kd.bos.form;

public interface IFormView {

	void showTipNotification(String tip);
}
