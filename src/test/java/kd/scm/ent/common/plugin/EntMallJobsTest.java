/*
 * Drives the ent plug-ins and EntProdManageUtil as the host would, using the data of
 * MallHostExample. It checks which clicks are cancelled for a partner user who has not entered the
 * mall and for a supplier user who has. Every helper sets the current user first, because
 * RequestContext holds one user for all tests. Each cancelled click is expected to add exactly one
 * tip.
 */
package kd.scm.ent.common.plugin;

import static kd.scm.ent.common.example.MallHostExample.PARTNER_USER;
import static kd.scm.ent.common.example.MallHostExample.SUPPLIER_USER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.form.control.Control;
import kd.bos.form.control.events.BeforeClickEvent;
import kd.bos.form.control.events.BeforeItemClickEvent;
import kd.bos.form.plugin.AbstractFormPlugin;
import kd.scm.ent.common.example.MallHostExample;
import kd.scm.ent.common.util.EntProdManageUtil;

public class EntMallJobsTest {

	/**
	 * JUnit makes a new instance for each test method, so this list starts empty in every test and
	 * the size checks count only that test's tips.
	 */
	private final List<String> tips = new ArrayList<String>();

	@BeforeClass
	public static void storeData() {
		MallHostExample.storeData();
	}

	private boolean itemCancelled(AbstractFormPlugin plugin, long userId, String itemKey) {
		RequestContext.get().setCurrUserId(userId);
		// Any tip the plug-in shows is collected here instead of being printed.
		plugin.setView(tips::add);
		BeforeItemClickEvent evt = new BeforeItemClickEvent(plugin, itemKey);
		plugin.beforeItemClick(evt);
		return evt.isCancel();
	}

	private boolean buttonCancelled(long userId, String key) {
		RequestContext.get().setCurrUserId(userId);
		AbstractEntBillPlugIn plugin = new AbstractEntBillPlugIn();
		plugin.setView(tips::add);
		BeforeClickEvent evt = new BeforeClickEvent(new Control(key));
		plugin.beforeClick(evt);
		return evt.isCancel();
	}

	@Test
	public void billToolbarIsStoppedUntilEntered() {
		AbstractEntBillPlugIn plugin = new AbstractEntBillPlugIn();
		assertFalse(itemCancelled(plugin, PARTNER_USER, "bar_close"));
		assertTrue(itemCancelled(plugin, PARTNER_USER, "bar_submit"));
		assertFalse(itemCancelled(plugin, SUPPLIER_USER, "bar_submit"));
		assertEquals(1, tips.size());
	}

	@Test
	public void billSaveButtonsAreStoppedUntilEntered() {
		assertTrue(buttonCancelled(PARTNER_USER, "btnsave"));
		assertTrue(buttonCancelled(PARTNER_USER, "bar_save"));
		assertFalse(buttonCancelled(PARTNER_USER, "btnok"));
		assertFalse(buttonCancelled(SUPPLIER_USER, "btnsave"));
		assertEquals(2, tips.size());
	}

	@Test
	public void listToolbarsAreStoppedUntilEntered() {
		AbstractFormPlugin[] plugins = { new AbstractEntListPlugIn(), new AbstractEntTreeListPlugIn(),
				new AbstractEntBuildTreeListPlugIn() };
		for (AbstractFormPlugin plugin : plugins) {
			// Only tblnew is expected to be stopped for the partner user; the empty key,
			// tblrefresh and the mixed-case TblClose all pass.
			assertFalse(itemCancelled(plugin, PARTNER_USER, ""));
			assertFalse(itemCancelled(plugin, PARTNER_USER, "tblrefresh"));
			assertFalse(itemCancelled(plugin, PARTNER_USER, "TblClose"));
			assertTrue(itemCancelled(plugin, PARTNER_USER, "tblnew"));
			assertFalse(itemCancelled(plugin, SUPPLIER_USER, "tblnew"));
		}
		// One cancelled tblnew for each of the three plug-ins gives three tips.
		assertEquals(3, tips.size());
	}

	private List<Long> surchargeIds(String goodid, String operate) {
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("goodid", goodid);
		List<Long> ids = new ArrayList<Long>();
		// The ids are kept in the order getSurCharge returns them, so the list assertions below
		// also check that order.
		for (DynamicObject surcharge : EntProdManageUtil.getSurCharge(paramMap, operate)) {
			ids.add(surcharge.getLong("id"));
		}
		return ids;
	}

	@Test
	public void surchargesOfOwnSuppliersOrOfGivenGoods() {
		RequestContext.get().setCurrUserId(SUPPLIER_USER);
		// With no goods given, the expected result is the surcharges 11 and 12 of supplier 10, the
		// supplier owned by this user's partner, in that order.
		assertEquals(Arrays.asList(11L, 12L), surchargeIds("", "all"));
		assertEquals(Arrays.asList(11L), surchargeIds("1,,2,1", "unallot"));
		RequestContext.get().setCurrUserId(PARTNER_USER);
		// PARTNER_USER's partner owns no supplier, and the result is expected to be empty even
		// though goods are given.
		assertEquals(Arrays.asList(), surchargeIds("1,,2", "all"));
	}
}
