package kd.scm.common.parent;

import kd.bos.list.plugin.AbstractTreeListPlugin;

/**
 * 构建树形列表插件基类
 */
public class TreeListBuildTreePlugin extends AbstractTreeListPlugin {
}
