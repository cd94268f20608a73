/*
 * Handles the client messages that carry a player from connecting to playing, plus charging,
 * reporting, account activation and SMS phone binding. Each handler checks its input and the
 * player's state, then passes the work to a logical processor, the scene service or the async
 * service, all reached through Globals. A rejected login or entry sends a GCNotifyException,
 * records an exit reason and disconnects the player. Calls are expected in order: a login handler,
 * then role template or creation, then handlePlayerEnter (which registers the player and selects
 * the role), then handleEnterScene. The two SMS handlers share getValidPhoneNum, and the verify
 * handler also uses getValidQQNum.
 */
package com.elsabex.lj.gameserver.player.handler;

import com.elsabex.lj.common.constants.DisconnectReason;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.common.constants.LoginTypeEnum;
import com.elsabex.lj.common.model.human.HumanInfo;
import com.elsabex.lj.core.msg.IMessage;
import com.elsabex.lj.core.msg.SysInternalMessage;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.i18n.LangService;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.async.QueryHumanInfoCallback;
import com.elsabex.lj.gameserver.player.OnlinePlayerService;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.player.PlayerExitReason;
import com.elsabex.lj.gameserver.player.PlayerSelection;
import com.elsabex.lj.gameserver.player.PlayerState;
import com.elsabex.lj.gameserver.player.SmsCheckcodeData;
import com.elsabex.lj.gameserver.player.async.GenerateOrderIdOperation;
import com.elsabex.lj.gameserver.player.async.PlayerAccountActivation;
import com.elsabex.lj.gameserver.player.async.PlayerSmsCheckcode;
import com.elsabex.lj.gameserver.player.async.ReportPlayerOperation;
import com.elsabex.lj.gameserver.player.async.YingLongChargeCallBack;
import com.elsabex.lj.gameserver.player.model.CreatePetInfo;
import com.elsabex.lj.gameserver.player.model.RoleInfo;
import com.elsabex.lj.gameserver.player.msg.CGAccountActivationcode;
import com.elsabex.lj.gameserver.player.msg.CGChargeGenOrderid;
import com.elsabex.lj.gameserver.player.msg.CGCheckSmsCheckcode;
import com.elsabex.lj.gameserver.player.msg.CGCreateRole;
import com.elsabex.lj.gameserver.player.msg.CGEnterScene;
import com.elsabex.lj.gameserver.player.msg.CGGetSmsCheckcode;
import com.elsabex.lj.gameserver.player.msg.CGGetSmsCheckcodeReward;
import com.elsabex.lj.gameserver.player.msg.CGIosAndroidCharge;
import com.elsabex.lj.gameserver.player.msg.CGIoschargeCheck;
import com.elsabex.lj.gameserver.player.msg.CGPlayerChargeDiamond;
import com.elsabex.lj.gameserver.player.msg.CGPlayerCookieLogin;
import com.elsabex.lj.gameserver.player.msg.CGPlayerEnter;
import com.elsabex.lj.gameserver.player.msg.CGPlayerLogin;
import com.elsabex.lj.gameserver.player.msg.CGPlayerQueryAccount;
import com.elsabex.lj.gameserver.player.msg.CGPlayerTokenLogin;
import com.elsabex.lj.gameserver.player.msg.CGReportPlayer;
import com.elsabex.lj.gameserver.player.msg.CGRoleRandomName;
import com.elsabex.lj.gameserver.player.msg.CGRoleTemplate;
import com.elsabex.lj.gameserver.player.msg.CGSmsCheckcodePanel;
import com.elsabex.lj.gameserver.player.msg.GCNotifyException;
import com.elsabex.lj.gameserver.player.msg.GCRoleTemplate;
import com.elsabex.lj.gameserver.player.msg.PlayerCheckNeedGiveRewardMsg;
import com.elsabex.lj.gameserver.player.msg.PlayerOfflineMessage;
import com.elsabex.lj.gameserver.player.msg.UpdateOnPlayerLoginMsg;
import com.elsabex.lj.gameserver.reward.Reward;
import com.elsabex.lj.gameserver.scene.PlayerEnterSceneCallback;
import com.elsabex.lj.gameserver.startup.GameClientSession;

import org.slf4j.Logger;

/**
 * Holds no per-player state of its own; the player's state lives on the Player, its Human and the
 * global services.
 */
public class PlayerMessageHandler {

	/**
	 * Only handlePlayerEnter uses this injected service, through onPlayerEnterServer; every other
	 * handler gets the online service from Globals.
	 */
	protected OnlinePlayerService onlinePlayerService;

	/**
	 * Receives the close-session and multi-login trace lines, so a disconnect can be followed
	 * across handlers.
	 */
	private Logger logoutLogger = Loggers.logoutLogger;

	/**
	 * Resolves system language keys into the text carried by GCNotifyException rejections.
	 */
	protected LangService langService;

	/**
	 * Both collaborators are supplied here and never reassigned by this class.
	 */
	protected PlayerMessageHandler(OnlinePlayerService playerManager,
			LangService langService) {
		this.onlinePlayerService = playerManager;
		this.langService = langService;
	}

	/**
	 * Does not tear the player down here; it wraps the player in a PlayerOfflineMessage and queues
	 * it on the global message processor, which does the offline work later. A null player is only
	 * logged.
	 */
	public void handlePlayerCloseSession(Player player) {
		if (player != null) {
			IMessage offlineMsg = new PlayerOfflineMessage(player);
			logoutLogger
					.info(player.getClientIp()
							+ "6、Player logout PlayerMessageHandler.handlePlayerCloseSession Globals.getMessageProcessor().put(offlineMsg)"
							+ " player passportId"
							+ player.getPassportId());
			Globals.getMessageProcessor().put(offlineMsg);
		} else {
			logoutLogger
					.info("5、Player logout PlayerMessageHandler.handlePlayerCloseSession player is null");
		}
	}

	/**
	 * An empty account or password returns with no reply and no disconnect. Otherwise the capacity
	 * check runs first, then the repeat-login check, and both reject by disconnecting.
	 */
	public void handlePlayerLogin(Player player, CGPlayerLogin cgPlayerLogin) {
		String account = cgPlayerLogin.getAccount();
		String password = cgPlayerLogin.getPassword();
		String source = cgPlayerLogin.getSource();
		// 如果帐号是空，则直接返回
		if (account == null || account.equals("")) {
			return;
		}

		// 如果密码是空，则直接返回
		if (password == null || password.equals("")) {
			return;
		}
		if (Globals.getOnlinePlayerService().isFull()) {
			player.sendMessage(new GCNotifyException(
					DisconnectReason.ENTER_SERVER_FAIL.code, langService
							.readSysLang(LangConstants.LOGIN_ERROR_SERVER_FULL)));
			player.exitReason = PlayerExitReason.SERVER_IS_FULL;
			player.disconnect();
			// The log writes the password label with no value, so the credential never reaches the
			// log.
			Loggers.loginLogger.info("GS#PlayerMessageHandler.handlePlayerLogin 900:account:"+ account + ";" + "password:" + ";"+ "source:" + source + ";");
			return;
		}
		// 检查是不是重复登录了,已经在线(到了场景的)则踢下线
		Human human = player.getHuman();
		// A Human already attached means this connection has loaded a character. The client gets
		// ENTER_SCENE_FAIL, while the exit reason recorded is SERVER_IS_FULL, the same as in the
		// capacity branch.
		if (human != null) {
			player.sendMessage(new GCNotifyException(
					DisconnectReason.ENTER_SCENE_FAIL.code, langService
							.readSysLang(LangConstants.REPEAT_LOGIN)));
			player.exitReason = PlayerExitReason.SERVER_IS_FULL;
			player.disconnect();
			Loggers.loginLogger.info("GS#PlayerMessageHandler.handlePlayerLogin 901:account:"+ account + ";" + "password:" + ";"+ "source:" + source + ";"+ "exist passportId:" + human.getPlayer().getPassportId() + ";" + "humanName:" +human.getName() +  ";" + "PlayerName:" + player.getPassportName() + ";" + "roleUUID:" + human.getCharId() + ";");
			return;
		}
		// The login type is stored on the player before the login processor receives the
		// credentials.
		player.setLoginType(LoginTypeEnum.USERPWD);
		Globals.getLoginLogicalProcessor().playerLogin(player, account,
				password, source);
	}

	/**
	 * Follows the password flow, but needs only a non-empty cookie value. Its log lines leave the
	 * cookie value out.
	 */
	public void handlePlayerCookieLogin(Player player,
			CGPlayerCookieLogin cgPlayerCookieLogin) {
		String cookieValue = cgPlayerCookieLogin.getCookieValue();
		String source = cgPlayerCookieLogin.getSource();
		// 如果是空，则直接返回
		if (cookieValue == null || cookieValue.equals("")) {
			return;
		}
		if (Globals.getOnlinePlayerService().isFull()) {
			player.sendMessage(new GCNotifyException(
					DisconnectReason.ENTER_SERVER_FAIL.code, langService
							.readSysLang(LangConstants.LOGIN_ERROR_SERVER_FULL)));
			player.exitReason = PlayerExitReason.SERVER_IS_FULL;
			player.disconnect();
			Loggers.loginLogger.info("GS#PlayerMessageHandler.handlePlayerCookieLogin 900:cookieValue:" + ";" );
			return;
		}
		Human human = player.getHuman();
		if (human != null) {
			player.sendMessage(new GCNotifyException(
					DisconnectReason.ENTER_SCENE_FAIL.code, langService
							.readSysLang(LangConstants.REPEAT_LOGIN)));
			player.exitReason = PlayerExitReason.SERVER_IS_FULL;
			player.disconnect();
			Loggers.loginLogger.info("GS#PlayerMessageHandler.handlePlayerCookieLogin 901:cookieValue:" + ";" + "exist passportId:" + human.getPlayer().getPassportId() + ";" + "humanName:" +human.getName() +  ";" + "PlayerName:" + player.getPassportName() + ";" + "roleUUID:" + human.getCharId() + ";");
			return;
		}
		player.setLoginType(LoginTypeEnum.COOKIE);
		Globals.getLoginLogicalProcessor().playerCookieLogin(player,
				cookieValue, source);
	}

	/**
	 * Needs a non-empty token, a non-empty pid and a positive rid. For example, rid 0 returns
	 * silently with no reply. The log lines reuse the handlePlayerCookieLogin prefix and omit the
	 * token.
	 */
	public void handlePlayerTokenLogin(Player player, CGPlayerTokenLogin cgPlayerTokenLogin) {
		String token = cgPlayerTokenLogin.getToken();
		String pid = cgPlayerTokenLogin.getPid();
		long rid = cgPlayerTokenLogin.getRid();
		String source = cgPlayerTokenLogin.getSource();
		
		// 如果是空，则直接返回
		if (token == null || token.equals("") || pid == null || pid.equals("") || rid <= 0) {
			return;
		}
		if (Globals.getOnlinePlayerService().isFull()) {
			player.sendMessage(new GCNotifyException(
					DisconnectReason.ENTER_SERVER_FAIL.code, langService
							.readSysLang(LangConstants.LOGIN_ERROR_SERVER_FULL)));
			player.exitReason = PlayerExitReason.SERVER_IS_FULL;
			player.disconnect();
			Loggers.loginLogger.info("GS#PlayerMessageHandler.handlePlayerCookieLogin 900:token:" + ";"+";pid="+pid+";rid="+rid);
			return;
		}
		Human human = player.getHuman();
		if (human != null) {
			player.sendMessage(new GCNotifyException(
					DisconnectReason.ENTER_SCENE_FAIL.code, langService
							.readSysLang(LangConstants.REPEAT_LOGIN)));
			player.exitReason = PlayerExitReason.SERVER_IS_FULL;
			player.disconnect();
			Loggers.loginLogger.info("GS#PlayerMessageHandler.handlePlayerCookieLogin 901:token:" + ";"
					+ "pid:" + pid + ";" + "rid:" + rid + ";" + "exist passportId:" + human.getPlayer().getPassportId() + ";" 
					+ "humanName:" + human.getName() +  ";" 
					+ "PlayerName:" + player.getPassportName() + ";" 
					+ "roleUUID:" + human.getCharId() + ";");
			return;
		}
		player.setLoginType(LoginTypeEnum.TOKEN);
		Globals.getLoginLogicalProcessor().playerTokenLogin(player, token, pid, rid, source);
	}

	/**
	 * Sends the cached pet creation templates and the activation flag (1 if activated, 0 if not).
	 * It then requests a random name, passing the constant 1 where handleRoleRandomName passes the
	 * client's sex value.
	 */
	public void handleRoleTemplate(Player player, CGRoleTemplate cgRoleTemplate) {
		if(player == null)return;
		CreatePetInfo[] createPetInfos = Globals.getTemplateCacheService()
				.getPetTemplateCache().getCreatePetInfos();
		GCRoleTemplate gcRoleTemplate = new GCRoleTemplate();
		gcRoleTemplate.setCreatePetInfoList(createPetInfos);
		gcRoleTemplate.setActivity(player.isActivity() ? 1 : 0);
		player.sendMessage(gcRoleTemplate);
		Globals.getLoginLogicalProcessor().getRoleRandomName(
				player, 1);
	}

	/**
	 * The RoleInfo and selection are built before the activation check, but an account that is not
	 * activated gets ACCOUNT_NOT_ACTIVITED and no role is created. The template id is not checked
	 * here.
	 */
	public void handleCreateRole(Player player, CGCreateRole msg) {
		String roleName = msg.getName();
		int templateId = msg.getTemplateId();
		RoleInfo role = new RoleInfo();
		role.setPassportId(player.getPassportId());
		role.setName(roleName);
		PlayerSelection selection = new PlayerSelection();
		selection.setPetTemplateId(templateId);
		role.setSelection(selection);
		if (!player.isActivity()) {
			player.sendErrorMessage(LangConstants.ACCOUNT_NOT_ACTIVITED);
			return;
		}
		Globals.getLoginLogicalProcessor().createRole(player, role, selection);
	}

	public void handlePlayerEnter(Player player, CGPlayerEnter cgPlayerEnter) {
		// init runs before the duplicate checks, so a connection rejected below has already been
		// initialised.
		player.init();// 初始化
		long roleUUID = cgPlayerEnter.getRoleUUID();
		// 防止刷号
		Player existPlayer = Globals.getOnlinePlayerService()
				.getPlayerByPassportId(player.getPassportId());
		// When the same passport is already online and not logging out, both connections are
		// kicked with MULTI_LOGIN. When the existing one is logging out, only the new one is
		// kicked and the old one finishes logging out. In both cases the new entry is refused.
		if (existPlayer != null) {
			if(existPlayer.getState() != PlayerState.logouting){
				existPlayer.sendMessage(new GCNotifyException(
						DisconnectReason.LOGIN_ON_ANOTHER_CLIENT.code,
						langService.readSysLang(LangConstants.LOGIN_ONLINE_ERROR)));
				existPlayer.exitReason = PlayerExitReason.MULTI_LOGIN;
				existPlayer.disconnect();// 踢掉当前在线进程
	
				player.sendMessage(new GCNotifyException(
						DisconnectReason.LOGIN_ON_ANOTHER_CLIENT.code,
						langService.readSysLang(LangConstants.LOGIN_ONLINE_ERROR)));
				player.exitReason = PlayerExitReason.MULTI_LOGIN;
				player.disconnect();
				logoutLogger.info("PlayerMessageHandler.handlePlayerEnter player passportID:"+ existPlayer.getPassportId() + "NotifyException" + DisconnectReason.LOGIN_ON_ANOTHER_CLIENT.code);
				return;
			}else{
				player.sendMessage(new GCNotifyException(
						DisconnectReason.LOGIN_ON_ANOTHER_CLIENT.code,
						langService.readSysLang(LangConstants.LOGIN_ONLINE_ERROR)));
				player.exitReason = PlayerExitReason.MULTI_LOGIN;
				player.disconnect();// 踢下线
				logoutLogger.info("==================existPlayer "+ existPlayer.getState());
				return;
			}
			
		}

		// 防止刷号
		Player existPlayer1 = Globals.getOnlinePlayerService().getPlayer(roleUUID);
		if (existPlayer1 != null) {
			if(existPlayer1.getState() != PlayerState.logouting){
				existPlayer1.sendMessage(new GCNotifyException(
						DisconnectReason.LOGIN_ON_ANOTHER_CLIENT.code,
						langService.readSysLang(LangConstants.LOGIN_ONLINE_ERROR)));
				existPlayer1.exitReason = PlayerExitReason.MULTI_LOGIN;
				GameClientSession session1 = existPlayer1.getSession();
				// A holder without a session has no connection to disconnect, so it is removed by
				// role UUID through forceKickOutPlayer instead.
				if (session1 != null) {
					existPlayer1.disconnect();// 踢掉当前在线进程
				} else {
					Globals.getOnlinePlayerService().forceKickOutPlayer(roleUUID);
				}
	
				player.sendMessage(new GCNotifyException(
						DisconnectReason.LOGIN_ON_ANOTHER_CLIENT.code,
						langService.readSysLang(LangConstants.LOGIN_ONLINE_ERROR)));
				player.exitReason = PlayerExitReason.MULTI_LOGIN;
				player.disconnect();// 踢下线
				logoutLogger.info("PlayerMessageHandler.handlePlayerEnter player roleUUID:"+ roleUUID + "NotifyException" + DisconnectReason.LOGIN_ON_ANOTHER_CLIENT.code);
				return;
			}
				
		}

		// If registration fails, the client is shown the server-full text, while the exit reason
		// recorded is SERVER_ERROR.
		if (!onlinePlayerService.onPlayerEnterServer(player, roleUUID)) {
			Loggers.gameLogger.warn("player "+player.getPassportId()+" can't enter server");
			player.sendMessage(new GCNotifyException(
					DisconnectReason.ENTER_SERVER_FAIL.code, langService
							.readSysLang(LangConstants.LOGIN_ERROR_SERVER_FULL)));
			player.exitReason = PlayerExitReason.SERVER_ERROR;
			player.disconnect();
			logoutLogger.info("PlayerMessageHandler.handlePlayerEnter player passportID:"+ player.getPassportId() + "NotifyException" + DisconnectReason.ENTER_SERVER_FAIL.code);
			return;
		}
		// The role is selected only after the player has passed both duplicate checks and been
		// registered.
		Globals.getLoginLogicalProcessor().selectRole(player, roleUUID);
	}

	public void handleEnterScene(Player player, CGEnterScene cgEnterScene) {
		// The state is set to entering before any check, so the failure path below disconnects a
		// player who is already in this state.
		player.setState(PlayerState.entering);
		//防止human和player不对应的情况
		Human humanCache = Globals.getHumanCacheService().getHuman(player.getCharId());
		// If the human cache holds a different instance for this character id, player and human
		// are rebound to each other. The old human's UUID is captured first, only for the warning
		// log.
		if(humanCache != null && humanCache != player.getHuman()){
			long rid = player.getHuman().getUUID();
			player.setHuman(humanCache);
			humanCache.setPlayer(player);
			Loggers.loginLogger.warn(
					"#PlayerMessageHandler#handleEnterScene#119" +
					"humanCache replace human!pid="+player.getPassportId()+
					";roleId="+humanCache.getUUID()+";rid="+rid+";state="+player.getState());
		}
		// The callback runs after scene entry. It returns early if the player is gone, has no
		// human or is offline, so nothing is queued for a dead session.
		if (!Globals.getSceneService().onPlayerEnterScene(player,
				new PlayerEnterSceneCallback() {

					@Override
					public void afterEnterScene(final Player player) {
						if(player==null||player.getHuman()==null||!player.isOnline())return;
						// 异步执行发送充值服务器内部接口,不需要等待人物加载完再去请求
						if (Globals.getServerConfig().isZhichongFlag()
								&& Globals.getServerConfig().isTurnOnLocalInterface()) {
							player.putMessage(new SysInternalMessage() {
								@Override
								public void execute() {
									Globals.getChargeLogicalProcessor()
											.iosAndroidCharge(player);
								}
							});
						}
						// The login update and the reward check are queued on the player's own
						// message queue, while system mail is sent straight away.
						player.putMessage(new UpdateOnPlayerLoginMsg(player.getHuman()));
						player.putMessage(new PlayerCheckNeedGiveRewardMsg(player.getHuman()));
						// 检测系统邮件
						Globals.getSysMailService().sendSysMailOnLogin(player.getRoleUUID());
					}
				})) {
			// On failure the notice carries an empty text, the exit reason is SERVER_ERROR and the
			// player is disconnected.
			Loggers.gameLogger.warn("player "+player.getPassportName()+" can't enter scene, targetSceneId :"+player.getTargetSceneId());
			player.sendMessage(new GCNotifyException(
					DisconnectReason.ENTER_SCENE_FAIL.code, ""));
			player.exitReason = PlayerExitReason.SERVER_ERROR;
			player.disconnect();// 进入场景失败也要把人踢下线
			return;
		}
	}

	public void handlePlayerChargeDiamond(Player player,
			CGPlayerChargeDiamond cgPlayerChargeDiamond) {
		// With the local interface off, the player gets LOCAL_TURN_OFF and nothing is sent. The
		// cost from the client is passed on without checks.
		if (!Globals.getServerConfig().isTurnOnLocalInterface()) {
			player.sendSystemMessage(LangConstants.LOCAL_TURN_OFF);
			return;
		}

		int mmCost = cgPlayerChargeDiamond.getMmCost();
		// 发送消息给充值服务器
		Globals.getChargeLogicalProcessor().chargeGold(player, mmCost);
	}

	public void handlePlayerQueryAccount(Player player,
			CGPlayerQueryAccount cgPlayerQueryAccount) {
		// Hands the account query to the charge processor with no checks here.
		Globals.getChargeLogicalProcessor().queryPlayerAccount(player);
	}

	public void handleRoleRandomName(Player player, CGRoleRandomName cgRoleRandomName) {
		// Passes the client's sex value directly to the name generator.
		Globals.getLoginLogicalProcessor().getRoleRandomName(player,
				cgRoleRandomName.getSex());
	}

	// 处理客户端的举报信息
	public void handleReportPlayer(final Player player,
			final CGReportPlayer cgReportPlayer) {
		// Returns silently when the local interface is off, with no notice to the reporter.
		if (!Globals.getServerConfig().isTurnOnLocalInterface()) {
			return;
		}
		final String targetCharName = cgReportPlayer.getCharName();
		// The target's HumanInfo is looked up first, and the report operation is built inside the
		// callback from the message fields captured by the final parameters.
		Globals.getHumanService().doQueryHumanInfo(
				cgReportPlayer.getCharId(), new QueryHumanInfoCallback() {
					@Override
					public void afterQueryComplete(
							final HumanInfo humanInfo) {
						// 创建异步操作
						ReportPlayerOperation reportPlayerOperation = new ReportPlayerOperation();
						reportPlayerOperation.setPlayer(player);
						// The target name comes from the client's message, not from the looked-up
						// HumanInfo.
						reportPlayerOperation
								.setTargetCharName(targetCharName);
						reportPlayerOperation.setTargetHuman(humanInfo);
						reportPlayerOperation.setChatText(cgReportPlayer
								.getChatText());
						reportPlayerOperation.setScope(cgReportPlayer
								.getScope());
						reportPlayerOperation.setToken(cgReportPlayer
								.getToken());
						// The operation is keyed by the reporter's role UUID.
						Globals.getAsyncService().createOperationAndExecuteAtOnce(	reportPlayerOperation,player.getRoleUUID());
					}
				});

	}

	/**
	 * 用激活码激活帐号，激活后才能建角色
	 */
	public void handleAccountActivationcode(Player player,
			CGAccountActivationcode cgAccountActivationcode) {
		// Checks run in order: null player, already activated (an error is sent), empty code
		// (silent return), then local interface off (a system message is sent).
		if (player == null) {
			return;
		}
		if (player.isActivity()) {
			player.sendErrorMessage(LangConstants.ACCOUNT_ACTIVITED);
			return;
		}
		String code = cgAccountActivationcode.getCode();
		if (code == null || code.isEmpty()) {
			return;
		}
		if (!Globals.getServerConfig().isTurnOnLocalInterface()) {
			player.sendSystemMessage(LangConstants.LOCAL_TURN_OFF);
			return;
		}
		// Unlike the other async calls in this class, no role UUID is passed with this operation.
		Globals.getAsyncService().createOperationAndExecuteAtOnce(new PlayerAccountActivation(player, code));
	}

	/**
	 * A player with no Human returns silently. Apart from the null check, the message content is
	 * not used; the charge processor works from the player alone.
	 */
	public void handleIosAndroidCharge(Player player,
			CGIosAndroidCharge cgIosAndroidCharge) {
		if (player == null)
			return;
		Human human = player.getHuman();
		if (human == null)
			return;
		if (cgIosAndroidCharge == null)
			return;
		Globals.getChargeLogicalProcessor().iosAndroidCharge(player);
	}

	/**
	 * 请平台给手机发短信验证码
	 */
	public void handleGetSmsCheckcode(Player player, CGGetSmsCheckcode cgGetSmsCheckcode) {
		// The raw phone number is checked for null here because getValidPhoneNum reads its length
		// without a null check.
		if (player == null || player.getHuman() == null || cgGetSmsCheckcode.getPhoneNum() == null) {
			return;
		}
		String phoneNum = getValidPhoneNum(cgGetSmsCheckcode.getPhoneNum(), player, "handleGetSmsCheckcode");
		if (phoneNum == null) {
			player.sendErrorMessage(LangConstants.SMS_CHECKCODE_INVALIDE_PHONE_NUM);
			return;
		}
		if (!Globals.getServerConfig().isTurnOnLocalInterface()) {
			player.sendSystemMessage(LangConstants.LOCAL_TURN_OFF);
			return;
		}
		// Uses the same operation type as the verify handler, with the QQ number and checkcode
		// passed as null.
		Globals.getAsyncService().createOperationAndExecuteAtOnce(new PlayerSmsCheckcode(player, phoneNum, null, null),
				player.getRoleUUID());
	}

	/**
	 * 请平台校验手机收到的验证码，通过后记下手机和QQ号码
	 */
	public void handleCheckSmsCheckcode(Player player,
			CGCheckSmsCheckcode cgCheckSmsCheckcode) {
		// All three raw fields must be present before any format check runs.
		if (player == null || player.getHuman() == null || cgCheckSmsCheckcode.getPhoneNum() == null
				|| cgCheckSmsCheckcode.getQqNum() == null || cgCheckSmsCheckcode.getCheckcode() == null) {
			return;
		}
		String phoneNum = getValidPhoneNum(cgCheckSmsCheckcode.getPhoneNum(), player, "handleCheckSmsCheckcode");
		if (phoneNum == null) {
			player.sendErrorMessage(LangConstants.SMS_CHECKCODE_INVALIDE_PHONE_NUM);
			return;
		}
		String qqNum = getValidQQNum(cgCheckSmsCheckcode.getQqNum(), player, "handleCheckSmsCheckcode");
		if (qqNum == null) {
			player.sendErrorMessage(LangConstants.SMS_CHECKCODE_INVALIDE_QQ_NUM);
			return;
		}
		String checkcode = cgCheckSmsCheckcode.getCheckcode();
		// The checkcode is checked only for length, against the minimum and maximum from the game
		// constants.
		if (checkcode.length() < Globals.getGameConstants().getCheckCodeLengthMin()
				|| checkcode.length() > Globals.getGameConstants().getCheckCodeLengthMax()) {
			player.sendErrorMessage(LangConstants.SMS_CHECKCODE_INVALIDE_CHECKCODE);
			return;
		}
		if (!Globals.getServerConfig().isTurnOnLocalInterface()) {
			player.sendSystemMessage(LangConstants.LOCAL_TURN_OFF);
			return;
		}
		// The notice that the request was sent goes out before the async operation is queued.
		player.sendSystemMessage(LangConstants.SMS_CHECKCODE_CHECKCODE_REQUEST_SENDED);
		Globals.getAsyncService().createOperationAndExecuteAtOnce(new PlayerSmsCheckcode(player, phoneNum, qqNum, checkcode),
				player.getRoleUUID());
	}

	/**
	 * 第一次验证绑定手机后领取奖励
	 */
	public void handleGetSmsCheckcodeReward(Player player,
			CGGetSmsCheckcodeReward cgGetSmsCheckcodeReward) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		Human human = player.getHuman();
		SmsCheckcodeData data = human.getSmsCheckcodeData();
		// The reward needs a checked phone and a reward not yet taken; either failure sends its
		// own error.
		if (!data.isChecked()) {
			player.sendErrorMessage(LangConstants.SMS_CHECKCODE_CHECK_FAIL);
			return;
		}
		if (data.isRewardGot()) {
			player.sendErrorMessage(LangConstants.REWARD_IS_ALREADY_GAIN);
			return;
		}
		// The flag is set and the human marked modified before the reward is given, so a repeated
		// request sees rewardGot as true and is refused.
		data.setRewardGot(true);
		human.setModified();
		Reward reward = Globals.getRewardService().createReward(human.getUUID(),
				Globals.getGameConstants().getSmsCheckCodeRewardId(), "sms checkcode");
		Globals.getRewardService().giveReward(human, reward, true);
		// The refreshed panel is sent afterwards so the client sees the reward as taken.
		human.sendMessage(data.buildPanel());
	}

	/**
	 * 短信验证面板
	 */
	public void handleSmsCheckcodePanel(Player player, CGSmsCheckcodePanel cgSmsCheckcodePanel) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		player.getHuman().sendMessage(player.getHuman().getSmsCheckcodeData().buildPanel());
	}


	/**
	 * Returns the number as a string, or null when it is invalid. The raw string must have exactly
	 * the configured length and parse to a positive long. A parse failure leaves the value at 0,
	 * so it returns null. The parsed value is turned back into text and its length checked again,
	 * which rejects leading zeros and a plus sign. For example, with length 11, "01234567890"
	 * parses to 1234567890, which has 10 digits and is rejected.
	 */
	protected String getValidPhoneNum(String phoneNumRaw,Player player,String source){
		if(phoneNumRaw.length() != Globals.getGameConstants().getPhoneNumLength()){
			return null;
		}
		//检查手机号码数字是否合法
		Long phoneNumLong = 0L;
		try {
			phoneNumLong = Long.parseLong(phoneNumRaw);
		} catch (Exception e) {
			Loggers.playerLogger.error("#PlayerMessageHandler#"+source+"#parse phone num fail!passportId="+player.getPassportId()+";e="+e.getMessage());
			e.printStackTrace();
		}
		// A negative number such as "-1234567890" parses successfully but is rejected here.
		if(phoneNumLong == null ||phoneNumLong <=0){
			return null;
		}
		
		String phoneNum = new StringBuilder().append(phoneNumLong).toString();
		if(phoneNum.length() != Globals.getGameConstants().getPhoneNumLength()){
			return null;
		}
		return phoneNum;
	}
	
	/**
	 * Works like getValidPhoneNum, but with a minimum and maximum length. The length is checked on
	 * the raw text and again on the reparsed text. For example, with a minimum of 5, "00123"
	 * passes the first check but reparses to "123", which is too short and returns null.
	 */
	protected String getValidQQNum(String qqNumRaw,Player player,String source){
		if(qqNumRaw.length() < Globals.getGameConstants().getQqNumLengthMin()){
			return null;
		}
		if(qqNumRaw.length() > Globals.getGameConstants().getQqNumLengthMax()){
			return null;
		}
		//检查QQ号码是否合法
		Long qqNumLong = 0L;
		try {
			qqNumLong = Long.parseLong(qqNumRaw);
		} catch (Exception e) {
			Loggers.playerLogger.error("#PlayerMessageHandler#"+source+"#parse qq num fail!passportId="+player.getPassportId()+";e="+e.getMessage());
			e.printStackTrace();
		}
		if(qqNumLong == null ||qqNumLong <=0){
			return null;
		}
		
		String qqNum = new StringBuilder().append(qqNumLong).toString();
		if(qqNum.length() < Globals.getGameConstants().getQqNumLengthMin()){
			return null;
		}
		if(qqNum.length() > Globals.getGameConstants().getQqNumLengthMax()){
			return null;
		}
		
		return qqNum;
	}

	public void handleChargeGenOrderid(Player player,
			CGChargeGenOrderid cgChargeGenOrderid) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		String channelCode = cgChargeGenOrderid.getChannelCode();
		String channelExt = cgChargeGenOrderid.getChannelExt();
		// A missing channel code falls back to the player's channel name. The channel extension is
		// passed on as-is, even when null.
		if (channelCode == null || channelCode.isEmpty()) {
			channelCode = player.getChannelName();
		}
		// 创建异步操作
		GenerateOrderIdOperation operation = new GenerateOrderIdOperation(player.getRoleUUID(),
				channelCode, channelExt, new YingLongChargeCallBack());
		// The order-id operation carries a charge callback and is keyed by the role UUID.
		Globals.getAsyncService().createOperationAndExecuteAtOnce(operation, player.getRoleUUID());
	}

	public void handleIoschargeCheck(Player player,
			CGIoschargeCheck cgIoschargeCheck) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		String token = cgIoschargeCheck.getToken();
		// An empty or missing token returns silently before the check is handed to the charge
		// processor.
		if (token == null || token.isEmpty()) {
			return;
		}
		Globals.getChargeLogicalProcessor().chargeIpadCheck(player,token);
	}

}
