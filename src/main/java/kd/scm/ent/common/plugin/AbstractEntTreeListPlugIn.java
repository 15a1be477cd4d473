/*
 * Tree-list base plugin that blocks toolbar items other than refresh and close with a tip while
 * the user has not entered the mall.
 */
package kd.scm.ent.common.plugin;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.form.control.events.BeforeItemClickEvent;
import kd.bos.list.plugin.AbstractTreeListPlugin;
import kd.scm.common.util.BizPartnerUtil;

/**
 * 商城树形列表插件基类，未入驻商城时拦截操作
 */
public class AbstractEntTreeListPlugIn extends AbstractTreeListPlugin {
	
	/**
	 * This handler overrides beforeItemClick without calling super, so the parent's item-click
	 * handling is replaced.
	 */
	public void beforeItemClick(BeforeItemClickEvent evt) {
		String key = evt.getItemKey();
		if (StringUtils.isEmpty(key)) {
			return;
		}
		if (key.equalsIgnoreCase("tblrefresh") || key.equalsIgnoreCase("tblclose")) {
			return;
		}
		if (!BizPartnerUtil.haveEnterMall()) {
			this.getView()
					.showTipNotification(ResManager.loadKDString("您尚未入驻商城，无法进行此操作，请先提交“入驻申请”。",
							"AbstractEntTreeListPlugIn_0", "scm-ent-common", new Object[0]));
			evt.setCancel(true);
			return;
		}
	}

}
