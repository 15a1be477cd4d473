/*
 * Maps the signed-in user to supplier ids in two queries: first the user's business partner rows,
 * then the suppliers owned by those partners. A partner with at least one supplier counts as
 * entered in the mall.
 */
package kd.scm.common.util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;

/**
 * 商务伙伴工具类
 */
public class BizPartnerUtil {

	/**
	 * @return 当前用户所属商务伙伴的供应商ID，无商务伙伴时为空
	 */
	public static List<Long> getSupplierByUserOfBizPartner() {
		QFilter userFilter = new QFilter("user", "=", RequestContext.get().getCurrUserId());
		Set<Long> bizPartnerIds = new HashSet<Long>();
		for (DynamicObject bizPartnerUser : BusinessDataServiceHelper.load("bos_bizpartneruser", "bizpartner",
				new QFilter[] { userFilter })) {
			bizPartnerIds.add(bizPartnerUser.getLong("bizpartner"));
		}
		// With the data seeded in MallHostExample, user 100 gives partner 1 and the list [10],
		// while user 200 gives partner 2 and an empty list.
		QFilter supplierFilter = new QFilter("bizpartner", "in", bizPartnerIds);
		List<Long> supIdList = new ArrayList<Long>();
		for (DynamicObject supplier : BusinessDataServiceHelper.load("bd_supplier", "id",
				new QFilter[] { supplierFilter })) {
			supIdList.add(supplier.getLong("id"));
		}
		return supIdList;
	}

	/**
	 * 入驻申请通过后商务伙伴即成为供应商
	 * @return 当前用户所属商务伙伴是否已入驻商城
	 */
	public static boolean haveEnterMall() {
		return !getSupplierByUserOfBizPartner().isEmpty();
	}
}
