/*
 * Drives a connection through login: one of three authentication methods, loading the account's
 * role list, creating its single role, and loading the chosen role into the game. Each database or
 * platform step runs as an IoStep through the async service, doIo on the IO side and doStop back
 * on the main thread to act on the result. Steps first move the Player through PlayerState, and a
 * refused transition ends the request silently, so calls only take effect in the order auth, role
 * list, then create or select. Failures go through loginFail, which tells the client and
 * disconnects.
 */
package com.elsabex.lj.gameserver.player;

import com.elsabex.lj.common.constants.DisconnectReason;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.common.service.DirtFilterService;
import com.elsabex.lj.core.async.IIoOperation;
import com.elsabex.lj.core.util.RandomUtil;
import com.elsabex.lj.db.model.HumanEntity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.i18n.SysLangService;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.pet.PetDef;
import com.elsabex.lj.gameserver.player.auth.UserAuth;
import com.elsabex.lj.gameserver.player.model.RoleInfo;
import com.elsabex.lj.gameserver.player.msg.GCNotifyException;
import com.elsabex.lj.gameserver.player.msg.GCPlayerEnter;
import com.elsabex.lj.gameserver.player.msg.GCRoleList;
import com.elsabex.lj.gameserver.player.msg.GCRoleRandomName;

import java.util.List;
import java.util.function.Supplier;

/**
 * 登录流程：验证帐号，加载角色列表，创建角色，加载选择的角色。
 * 读写数据库的步骤在IO线程中执行，结果回到主线程处理
 */
public class LoginLogicalProcessor {

	/** 随机名的姓 */
	private static final String[] FAMILY_NAMES = { "李", "王", "张", "刘", "陈", "杨", "赵", "黄", "周", "吴", "徐", "孙", "胡", "朱", "高", "林",
			"何", "郭", "马", "罗", "慕容", "欧阳", "上官", "司马" };
	/** 随机名的名，男 */
	private static final String[] MALE_NAMES = { "云", "飞", "龙", "天", "风", "剑", "浩", "轩", "宇", "辰", "逸", "峰", "阳", "凌", "霄", "恒" };
	/** 随机名的名，女 */
	private static final String[] FEMALE_NAMES = { "雪", "月", "婉", "琳", "瑶", "灵", "梦", "霜", "诗", "晴", "媛", "萱", "蓉", "岚", "婷", "悦" };
	/** 角色名的长度 */
	private static final int NAME_MIN_LEN = 2;
	private static final int NAME_MAX_LEN = 12;

	/** 帐号密码、cookie登录的验证 */
	private final UserAuth userAuth;

	private final SysLangService sysLangService;

	public LoginLogicalProcessor(UserAuth userAuth, SysLangService sysLangService) {
		this.userAuth = userAuth;
		this.sysLangService = sysLangService;
	}

	/** 帐号密码登录 */
	public void playerLogin(final Player player, final String account, final String password, String source) {
		// The supplier runs later inside doIo, so userAuth.auth is called on the IO side; a
		// non-null result is the language key of the error.
		login(player, source, () -> userAuth.auth(player, account, password));
	}

	/** cookie登录 */
	public void playerCookieLogin(final Player player, final String cookieValue, String source) {
		login(player, source, () -> userAuth.authCookie(player, cookieValue));
	}

	/** token登录 */
	public void playerTokenLogin(final Player player, final String token, final String pid, final long rid, String source) {
		// Token login uses the global token authenticator rather than the injected userAuth.
		login(player, source, () -> Globals.getTokenUserAuthImpl().authToken(player, token, pid, rid));
	}

	/**
	 * 在IO线程中验证，通过后加载角色列表
	 */
	private void login(final Player player, String source, final Supplier<Integer> auth) {
		// Only a connected player can enter auth, so a second login message on the same connection
		// is dropped here without a reply.
		if (!player.setState(PlayerState.auth)) {
			return;
		}
		player.setSource(source);
		Globals.getAsyncService().createOperationAndExecuteAtOnce(new IoStep() {
			private Integer error;

			@Override
			public int doIo() {
				// null means authentication passed; any other value is the language key that
				// loginFail reads.
				error = auth.get();
				return 2;
			}

			@Override
			public int doStop() {
				if (error != null) {
					loginFail(player, error);
				} else {
					loadRoleList(player);
				}
				return 3;
			}
		});
	}

	/** 加载角色列表，完成后发给客户端 */
	private void loadRoleList(final Player player) {
		// Unlike in login, the boolean from setState is not checked here.
		player.setState(PlayerState.loadingrolelist);
		Globals.getAsyncService().createOperationAndExecuteAtOnce(new IoStep() {
			private List<RoleInfo> roles;

			@Override
			public int doIo() {
				roles = Globals.getOnlinePlayerService().loadPlayerRoleList(player.getPassportId());
				return 2;
			}

			@Override
			public int doStop() {
				// A null list means the load failed; an empty list is a valid account with no role
				// yet.
				if (roles == null) {
					loginFail(player, LangConstants.LOAD_PLAYER_ROLES);
					return 3;
				}
				player.setRoles(roles);
				player.setState(PlayerState.waitingselectrole);
				Loggers.loginLogger.info("Player login, passportId=" + player.getPassportId() + ";roles=" + roles.size());
				// The client now picks or creates a role, and both of those requests need the
				// waitingselectrole state set just above.
				player.sendMessage(new GCRoleList(roles.toArray(new RoleInfo[0])));
				return 3;
			}
		});
	}

	/** 登录失败，通知客户端后断开 */
	private void loginFail(Player player, Integer langKey) {
		Loggers.loginLogger.info("Player login fail, ip=" + player.getClientIp() + ";reason=" + sysLangService.read(langKey));
		player.sendMessage(new GCNotifyException(DisconnectReason.ENTER_SERVER_FAIL.code, sysLangService.read(langKey)));
		player.exitReason = PlayerExitReason.SERVER_ERROR;
		player.disconnect();
	}

	/**
	 * 每个帐号只能有一个角色
	 */
	public boolean canCreateRole(Player player, List<RoleInfo> roles) {
		// One role per account: creation is allowed only when the loaded list is non-null and
		// empty, so a list that was never loaded also refuses.
		return roles != null && roles.isEmpty();
	}

	/**
	 * 检查角色名后在IO线程中创建角色，成功后把新的角色列表发给客户端
	 */
	public void createRole(final Player player, final RoleInfo role, PlayerSelection selection) {
		// The creatingRole flag blocks repeated create requests while the IO step is running;
		// doStop clears it.
		if (player.isCreatingRole()) {
			player.sendErrorMessage(LangConstants.DUPLICATE_CREATE_ROLE);
			return;
		}
		// Whitespace is trimmed before the length and word checks, so "  ab  " is checked and
		// saved as "ab".
		String name = role.getName() == null ? "" : role.getName().trim();
		if (name.isEmpty()) {
			player.sendErrorMessage(LangConstants.NULL_ROLE_NAME);
			return;
		}
		// checkInput returns null when the name passes, otherwise the error text to send;
		// NAME_MIN_LEN and NAME_MAX_LEN are the length bounds.
		String error = Globals.getDirtFilterService().checkInput(DirtFilterService.WordCheckType.NAME, name,
				LangConstants.GAME_INPUT_TYPE_CHARACTER_NAME, NAME_MIN_LEN, NAME_MAX_LEN, false);
		if (error != null) {
			player.sendErrorMessage(error);
			return;
		}
		// The trimmed name is written back, so the IO step looks up and stores the same string
		// that was checked.
		role.setName(name);
		role.setSelection(selection);
		if (!player.setState(PlayerState.creatingrole)) {
			return;
		}
		// Set only after the state change succeeds, so a refused transition never leaves the flag
		// stuck.
		player.setCreatingRole(true);
		Globals.getAsyncService().createOperationAndExecuteAtOnce(new IoStep() {
			private boolean duplicate;
			private boolean success;

			@Override
			public int doIo() {
				duplicate = Globals.getOnlinePlayerService().loadPlayerByName(role.getName()) != null;
				if (!duplicate) {
					success = Globals.getOnlinePlayerService().createRole(player, role);
				}
				return 2;
			}

			@Override
			public int doStop() {
				// Flag and state are reset first in every outcome, so the player can try again
				// from the role screen.
				player.setCreatingRole(false);
				player.setState(PlayerState.waitingselectrole);
				// If the name was free but createRole returned false, neither branch runs and the
				// client gets no message, only the state reset.
				if (duplicate) {
					player.sendErrorMessage(LangConstants.DUPLICATE_ROLE_NAME);
				} else if (success) {
					Loggers.loginLogger.info("Role created, passportId=" + player.getPassportId() + ";roleId=" + role.getRoleUUID());
					// Sends the player's current role list, the same list that hasRole searches in
					// selectRole.
					player.sendMessage(new GCRoleList(player.getRoles().toArray(new RoleInfo[0])));
				}
				return 3;
			}
		});
	}

	/**
	 * 随机一个角色名发给客户端
	 * 
	 * @param sex 性别，见PetDef.Sex
	 */
	public void getRoleRandomName(Player player, int sex) {
		// Every sex value other than MALE's index, unknown values included, gets female given
		// names.
		String[] names = sex == PetDef.Sex.MALE.index ? MALE_NAMES : FEMALE_NAMES;
		// One family name plus two given-name characters drawn on their own, so they can repeat;
		// e.g. 王 + 云 + 飞 gives 王云飞, and a two-character family name gives four characters.
		String name = FAMILY_NAMES[RandomUtil.nextEntireInt(0, FAMILY_NAMES.length - 1)]
				+ names[RandomUtil.nextEntireInt(0, names.length - 1)] + names[RandomUtil.nextEntireInt(0, names.length - 1)];
		player.sendMessage(new GCRoleRandomName(name));
	}

	/**
	 * 加载选择的角色，完成后通知客户端进入场景；已在人物缓存中时直接使用缓存
	 */
	public void selectRole(final Player player, final long roleUUID) {
		// The UUID must be in the list loaded for this account, so a client cannot load a role of
		// another account; a miss disconnects the player.
		if (!hasRole(player, roleUUID)) {
			loginFail(player, LangConstants.LOAD_PLAYER_SELECTED_ROLE);
			return;
		}
		if (!player.setState(PlayerState.loading)) {
			return;
		}
		// The cache is read on the calling thread before the IO step starts; a cached Human skips
		// the database read.
		final Human cached = Globals.getHumanCacheService().getHuman(roleUUID);
		Globals.getAsyncService().createOperationAndExecuteAtOnce(new IoStep() {
			private HumanEntity entity;

			@Override
			public int doIo() {
				if (cached == null) {
					entity = Globals.getDaoService().getHumanDao().get(roleUUID);
				}
				return 2;
			}

			@Override
			public int doStop() {
				// Neither the cache nor the database had the role, so login fails and the
				// connection closes.
				if (cached == null && entity == null) {
					loginFail(player, LangConstants.LOAD_PLAYER_SELECTED_ROLE);
					return 3;
				}
				Human human = cached;
				if (human == null) {
					human = new Human();
					human.fromEntity(entity);
				}
				// Human and Player are linked to each other before any role data is loaded.
				human.setPlayer(player);
				player.setHuman(human);
				if (cached == null) {
					// Only a freshly built Human loads its role data and joins the cache; a cached
					// one is reused as it is.
					human.loadRoleData();
					Globals.getHumanCacheService().addHuman(human);
				}
				// Only tells the client to enter; the state set here stays loading.
				player.sendMessage(new GCPlayerEnter(roleUUID));
				return 3;
			}
		}, roleUUID);
	}

	private boolean hasRole(Player player, long roleUUID) {
		// A null list means the roles were never loaded, so no UUID matches.
		if (player.getRoles() == null) {
			return false;
		}
		for (RoleInfo role : player.getRoles()) {
			if (role.getRoleUUID() == roleUUID) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 只有IO和回到主线程两步的操作
	 */
	private abstract static class IoStep implements IIoOperation {
		/**
		 * doStart does nothing and returns 1, which leaves doIo and doStop as the only working
		 * steps of each operation.
		 */
		@Override
		public int doStart() {
			return 1;
		}
	}
}
