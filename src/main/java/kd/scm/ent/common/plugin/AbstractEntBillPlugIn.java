/*
 * Base bill plugin that gates toolbar items and the save buttons on whether the current user's
 * business partner has entered the mall. Each handler first runs the superclass handling, then
 * asks BizPartnerUtil.haveEnterMall on every click. If the user has not entered the mall, it shows
 * a tip and cancels the event.
 */
package kd.scm.ent.common.plugin;

import kd.bos.bill.AbstractBillPlugIn;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.form.control.Control;
import kd.bos.form.control.events.BeforeClickEvent;
import kd.bos.form.control.events.BeforeItemClickEvent;
import kd.scm.common.util.BizPartnerUtil;

/**
 * 商城单据插件基类，未入驻商城时拦截操作
 */
public class AbstractEntBillPlugIn extends AbstractBillPlugIn {

	@Override
	public void beforeItemClick(BeforeItemClickEvent evt) {
		super.beforeItemClick(evt);
		String key = evt.getItemKey();
		// Close is exempt, matched case-insensitively, so the form can be closed without entering
		// the mall.
		if (key.equalsIgnoreCase("bar_close")) {
			return;
		}
		if (!BizPartnerUtil.haveEnterMall()) {
			this.getView()
					.showTipNotification(ResManager.loadKDString("您尚未入驻商城，无法进行此操作，请先提交“入驻申请”。",
							"AbstractEntBillPlugIn_0", "scm-ent-common", new Object[0]));
			evt.setCancel(true);
			return;
		}
	}

	@Override
	public void beforeClick(BeforeClickEvent evt) {
		super.beforeClick(evt);
		Control control = (Control) evt.getSource();
		// Only these two save controls are checked; clicks on any other control pass through
		// whatever the mall state.
		if (StringUtils.equals(control.getKey(), "btnsave") || StringUtils.equals(control.getKey(), "bar_save")) {
			if (!BizPartnerUtil.haveEnterMall()) {
				this.getView()
						.showTipNotification(ResManager.loadKDString("您尚未入驻商城，无法进行此操作，请先提交“入驻申请”。",
								"AbstractEntBillPlugIn_0", "scm-ent-common", new Object[0]));
				evt.setCancel(true);
				return;
			}
		}
	}
}
