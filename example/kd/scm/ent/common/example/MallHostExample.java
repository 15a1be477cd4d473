/*
 * Seeds partner users, suppliers, surcharges and product records, then acts as the host: it binds
 * a view that prints tips, signs users in through RequestContext, fires a submit click on the bill
 * plug-in and lists surcharges from EntProdManageUtil. storeData must run before any of these
 * lookups, and the tests reuse it together with the two user ids.
 */
package kd.scm.ent.common.example;

import static kd.bos.servicehelper.BusinessDataServiceHelper.save;

import java.util.HashMap;
import java.util.Map;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.form.control.events.BeforeItemClickEvent;
import kd.scm.ent.common.plugin.AbstractEntBillPlugIn;
import kd.scm.ent.common.util.EntProdManageUtil;

/**
 * 示例：代替宿主平台存入数据、登录用户并触发事件
 */
public class MallHostExample {

	/**
	 * Belongs to partner 1, which owns supplier 10, so this user counts as entered in the mall.
	 */
	public static final long SUPPLIER_USER = 100L;
	/**
	 * Belongs to partner 2, which owns no supplier, so this user has not entered.
	 */
	public static final long PARTNER_USER = 200L;

	public static void storeData() {
		save("bos_bizpartneruser", "user", SUPPLIER_USER, "bizpartner", 1L);
		save("bos_bizpartneruser", "user", PARTNER_USER, "bizpartner", 2L);
		save("bd_supplier", "id", 10L, "bizpartner", 1L);
		save("bd_supplier", "id", 20L, "bizpartner", 3L);
		save("ent_surcharge", "id", 11L, "name", "运费", "supplier", 10L);
		save("ent_surcharge", "id", 12L, "name", "安装费", "supplier", 10L);
		save("ent_surcharge", "id", 13L, "name", "包装费", "supplier", 20L);
		save("ent_prodmanage", "id", 1L, "surchargeid", "11,,13");
		save("ent_prodmanage", "id", 2L, "surchargeid", "11");
	}

	public static void main(String[] args) {
		storeData();
		AbstractEntBillPlugIn plugin = new AbstractEntBillPlugIn();
		plugin.setView(tip -> System.out.println("tip: " + tip));
		for (long userId : new long[] { PARTNER_USER, SUPPLIER_USER }) {
			// The loop ends on SUPPLIER_USER, and RequestContext keeps that user signed in for the
			// surcharge queries below.
			RequestContext.get().setCurrUserId(userId);
			BeforeItemClickEvent evt = new BeforeItemClickEvent(plugin, "bar_submit");
			plugin.beforeItemClick(evt);
			System.out.println("user " + userId + " bar_submit cancelled: " + evt.isCancel());
		}
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("goodid", "1,,2,1");
		for (String operate : new String[] { "all", "unallot" }) {
			System.out.println("surcharges, operate " + operate + ", goodid 1,,2,1:");
			for (DynamicObject surcharge : EntProdManageUtil.getSurCharge(paramMap, operate)) {
				System.out.println("  " + surcharge.getLong("id") + " " + surcharge.getString("name"));
			}
		}
	}
}
