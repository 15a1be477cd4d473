/*
 * Loads the surcharges (id, name) that belong to the current user's suppliers. For the "unallot"
 * operation, the result is narrowed to the surcharges referenced by given goods. To do that,
 * getSurCharge calls getsurchangeByGoodsId, which splits the comma-separated good IDs and loads
 * the goods via getGoodsByIds. It then gathers the IDs held in each good's comma-separated
 * surchargeid field.
 */
package kd.scm.ent.common.util;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.scm.common.util.BizPartnerUtil;

public class EntProdManageUtil {
	/**
 	* @param paramMap 参数，goodid 为逗号分隔的商品ID
 	* @param operate 为 unallot 时只取商品已关联的附加费
     * @return 当前用户所属供应商的附加费（id,name）
     */
	public static DynamicObject[] getSurCharge(Map<String, Object> paramMap,String operate){
		List<Long> supIdList = BizPartnerUtil.getSupplierByUserOfBizPartner();
		QFilter filter = new QFilter("supplier", "in", supIdList);
		if ("unallot".equals(operate)) {
			// The map value goes through String.valueOf, so "101,102" becomes the good IDs 101 and
			// 102.
			Set<Long> idSet = getsurchangeByGoodsId(String.valueOf(paramMap.get("goodid")));
			filter.and("id", "in", idSet);
		}
		return BusinessDataServiceHelper.load("ent_surcharge","id,name", new QFilter[] {filter});
	}
	
	public static Set<Long> getsurchangeByGoodsId(String goodids){
		Set<Long> idSet = new HashSet<Long>();
		String[] idsArray = goodids.split(",");
		// The HashSet drops repeated good IDs before loading, so "101,101" gives a single lookup.
		Set<String> ids = new HashSet<String>(Arrays.asList(idsArray));
		DynamicObject[] goods = getGoodsByIds(ids);
		for (DynamicObject good : goods) {
			// A field of "5,,7" splits into "5", "" and "7". The empty token is skipped, giving
			// {5, 7}, and the set merges IDs shared between goods.
			String[] surchargeIds = good.getString("surchargeid").split(",");
			for(String surchargeId : surchargeIds){
				if(!"".equals(surchargeId))
					idSet.add(Long.valueOf(surchargeId));
			}
		}
		return idSet;
	}
	
	
	public static DynamicObject[] getGoodsByIds(Set<String> ids) {
        // The initial capacity is twice the input size. Empty tokens, such as the one from
        // "101,,102", are skipped before conversion to Long.
        Set<Long> idSet = new HashSet<Long>(ids.size() * 2);
        ids.forEach(id->{
            if (StringUtils.isNotEmpty(id)) {
                idSet.add(Long.valueOf(id));
            }
	    });
        QFilter prodfilter =  new QFilter("id", "in", idSet);
        return BusinessDataServiceHelper.load("ent_prodmanage", "id,number,surchargename,surchargeid,surchargeamount", new QFilter[] {prodfilter});
	}
}
