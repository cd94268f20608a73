package com.elsabex.lj.core.template;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 多列映射为一个List字段
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ExcelCollectionMapping {

	/** 元素类型: 基本类型的包装类/String, 或带{@link BeanFieldNumber}字段的bean */
	Class<?> clazz();

	/** 列号(从0开始), 元素之间用";"分隔; bean元素的各列用","分隔, 如"3,4;5,6" */
	String collectionNumber();
}
