/*
 * Ties one character to one activity and builds that character's data model during construction
 * through the abstract buildUserDataModel hook. The database object is attached later with
 * setGoodActivityUserPO and is null until then, so onDelete must not run before it is set.
 */
package com.elsabex.lj.gameserver.goodactivity.useractivity;

import com.elsabex.lj.gameserver.goodactivity.activity.AbstractGoodActivity;
import com.elsabex.lj.gameserver.goodactivity.persistance.GoodActivityUserPO;
import com.elsabex.lj.gameserver.goodactivity.userdatamodel.AbstractGoodActivityUserDataModel;

/**
 * 用户对应的活动
 *
 */
public abstract class AbstractUserGoodActivity {

	/** 活动 **/
	private AbstractGoodActivity activity;

	/** 业务数据模型 **/
	private AbstractGoodActivityUserDataModel userDataModel;

	/** 玩家角色id **/
	private long charId;
	
	/** 数据库对象 **/
	private GoodActivityUserPO goodActivityUserPO;

	/**
	 * charId and activity are assigned before buildUserDataModel runs, so the model can read them
	 * through the getters; fields declared in the subclass are not yet initialized at that point.
	 */
	public AbstractUserGoodActivity(long charId, AbstractGoodActivity activity) {
		this.charId = charId;
		this.activity = activity;
		userDataModel = buildUserDataModel();
	}

	/**
	 * 创建每个活动对应的userDataModel，在此API里需要把自身传递到user
	 * userDataModel里. 程序上需要让Activity与userActivity
	 * userDataModel是一对一的对应关系 ,并且activity,userActivity,userDataModel&
	 * userActivity数量要相等
	 * @return AbstractGoodActivityUserDataModel
	 */
	protected abstract AbstractGoodActivityUserDataModel buildUserDataModel();
	

	public long getCharId() {
		return charId;
	}

	public AbstractGoodActivityUserDataModel getUserDataModel() {
		return userDataModel;
	}

	public AbstractGoodActivity getGoodActivity() {
		return activity;
	}

	
	
	public GoodActivityUserPO getGoodActivityUserPO() {
		return goodActivityUserPO;
	}


	public void setGoodActivityUserPO(GoodActivityUserPO goodActivityUserPO) {
		this.goodActivityUserPO = goodActivityUserPO;
	}
	
	public void onDelete() {
		goodActivityUserPO.onDelete();
	}



	@Override
	public String toString() {
		// activity must be non-null here, since its id is read.
		return "AbstractUserGoodActivity [charId=" + charId + ", activityId=" + activity.getId() + ", userDataModel=" + userDataModel + ", goodActivityUserPO=" + goodActivityUserPO + "]";
	}
}
