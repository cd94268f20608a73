/*
 * Concrete row type for animation configuration; it takes every bound field from VideoTemplateVO,
 * and its check adds no validation.
 */
package com.elsabex.lj.gameserver.video.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelRowBinding;

/**
 * 动画配置
 * 
 */
@ExcelRowBinding
public class VideoTemplate extends VideoTemplateVO {

	@Override
	public void check() throws TemplateConfigException {

	}

}
