/*
 * Runtime field annotation giving a field's 1-based position within its comma-separated column
 * group in ExcelCollectionMapping.
 */
package com.elsabex.lj.core.template;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * bean字段在其列组中的序号, 从1开始
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface BeanFieldNumber {

	int number();
}
