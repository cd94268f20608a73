package com.elsabex.lj.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 系统多语言字符串的默认内容
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SysI18nString {
	/** 内容，可带{0}等参数 */
	String content();

	/** 参数说明 */
	String comment() default "";
}
