/*
 * Test1Model fields plus an array of Test2Model and one single Test2Model, giving two levels of
 * nesting through Test2Model.
 */
package com.elsabex.lj.gameserver.test.model;

/**
 * 测试消息用的数据：在Test1Model的字段外带一组Test2Model和一个Test2Model
 */
public class Test3Model extends Test1Model {

	private Test2Model[] test2Models;
	private Test2Model test2Model;

	public Test2Model[] getTest2Models() {return test2Models;}
	public void setTest2Models(Test2Model[] test2Models) {this.test2Models = test2Models;}
	public Test2Model getTest2Model() {return test2Model;}
	public void setTest2Model(Test2Model test2Model) {this.test2Model = test2Model;}
}
