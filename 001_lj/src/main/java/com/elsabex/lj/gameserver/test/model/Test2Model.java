/*
 * Test1Model fields plus an array of Test1Model, giving one level of nesting.
 */
package com.elsabex.lj.gameserver.test.model;

/**
 * 测试消息用的数据：在Test1Model的字段外带一组Test1Model
 */
public class Test2Model extends Test1Model {

	private Test1Model[] test1Model;

	public Test1Model[] getTest1Model() {return test1Model;}
	public void setTest1Model(Test1Model[] test1Model) {this.test1Model = test1Model;}
}
