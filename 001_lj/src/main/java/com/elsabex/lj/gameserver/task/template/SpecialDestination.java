/*
 * Holds one special quest condition, read from a spreadsheet row as a numeric type code plus up to
 * five string parameters. check validates these parameters against the template cache and throws
 * TemplateConfigException, tagged with the quest id, when the data is bad. buildQuestDestination
 * parses the same parameters into IQuestDestination instances. Both methods switch on the DestType
 * resolved from type and read the parameters by position, so each position must mean the same
 * thing in both methods. The first three parameters are parsed strictly, while the fourth and
 * fifth become 0 when null or empty.
 */
package com.elsabex.lj.gameserver.task.template;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.BeanFieldNumber;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.enemy.template.EnemyTemplate;
import com.elsabex.lj.gameserver.item.template.ItemTemplate;
import com.elsabex.lj.gameserver.map.template.MapMeetMonsterTemplate;
import com.elsabex.lj.gameserver.map.template.MapTemplate;
import com.elsabex.lj.gameserver.npc.template.NpcTemplate;
import com.elsabex.lj.gameserver.task.TaskDef.DestType;
import com.elsabex.lj.gameserver.task.TaskDef.NumRecordType;
import com.elsabex.lj.gameserver.task.dest.ColletionItemDest;
import com.elsabex.lj.gameserver.task.dest.EquipDest;
import com.elsabex.lj.gameserver.task.dest.EquipGemDest;
import com.elsabex.lj.gameserver.task.dest.EquipStarDest;
import com.elsabex.lj.gameserver.task.dest.IQuestDestination;
import com.elsabex.lj.gameserver.task.dest.LeaderLevelADest;
import com.elsabex.lj.gameserver.task.dest.LeaderMindALevelXDest;
import com.elsabex.lj.gameserver.task.dest.LeaderMindLevelADest;
import com.elsabex.lj.gameserver.task.dest.LeaderMindSkillLevelXDest;
import com.elsabex.lj.gameserver.task.dest.NoneDestinationDest;
import com.elsabex.lj.gameserver.task.dest.NumRecordDest;
import com.elsabex.lj.gameserver.task.dest.SkillEffectEmbedDest;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务的特殊条件
 * 
 * 
 */
@ExcelRowBinding
public class SpecialDestination {

  /**
   * Numeric code resolved through DestType.valueOf in both check and buildQuestDestination; it
   * decides how the five parameter strings are read.
   */
  @BeanFieldNumber(number = 1)
  private int type;

  /**
   * Parameters stay as strings until a branch reads them. Branches use either Integer.parseInt,
   * which throws NumberFormatException on null, empty or non-digit text, or getStringInt.
   */
  @BeanFieldNumber(number = 2)
  private String param1st;

  @BeanFieldNumber(number = 3)
  private String param2nd;

  @BeanFieldNumber(number = 4)
  private String param3rd;
  
  /**
   * The fourth and fifth parameters are only read through getStringInt, so a blank cell yields 0,
   * which the map and meet-monster checks treat as not set.
   */
  @BeanFieldNumber(number = 5)
  private String param4th;

  @BeanFieldNumber(number = 6)
  private String param5th;

  /**
   * Null or empty text gives 0, so "" becomes 0 and "12" becomes 12. Any other text goes to
   * Integer.parseInt, so " 5" or "abc" still throws NumberFormatException.
   */
  private int getStringInt(String param) {
    int ret = 0;
    if (param != null && !param.isEmpty()) {
      ret = Integer.parseInt(param);
    }

    return ret;
  }

  /**
   * Validates this row for the given quest and returns normally when it is valid. It throws
   * TemplateConfigException naming the quest when a referenced template is missing or a count is
   * out of range. Types without a branch, NULL included, pass with no checks.
   */
  public void check(int questId) {
    DestType destType = DestType.valueOf(type);
    if (destType == null) {
      Loggers.questLogger.error(new StringBuilder("type=").append(type).toString());
    }
    switch (destType) {
      case NUM_RECORD: {
        // Parameters one to three are the record type id, the target id and the required count;
        // four and five are an optional map id and meet-monster plan id that default to 0.
        checkNumRecordDest(questId, Integer.parseInt(param1st), Integer.parseInt(param2nd), Integer
            .parseInt(param3rd), getStringInt(param4th), getStringInt(param5th));
        break;
      }
      case LEADER_LEVEL_A: {
        LeaderLevelADest.check(Integer.parseInt(param1st));
        break;
      }
      case COLLECTION_ITEM: {
        // Each existence check looks the id up in the global template cache under the matching
        // template class; a null result means the id is not configured.
        if (Globals.getTemplateCacheService().get(Integer.parseInt(param1st), ItemTemplate.class) == null) {
          throw new TemplateConfigException("任务主表", questId, new StringBuilder("收集物品Id不存在 targetId = ")
              .append(Integer.parseInt(param1st)).toString());
        }

        if (Integer.parseInt(param2nd) <= 0) {
          throw new TemplateConfigException("任务主表", questId, new StringBuilder("收集物品数量非法！ ")
              .append(Integer.parseInt(param2nd)).toString());
        }

        // A map id of 0, as from a blank cell, skips the lookup, and so does a negative id; only
        // positive ids must exist as MapTemplate entries.
        final int mapId = getStringInt(param3rd);
        if (mapId > 0
            && Globals.getTemplateCacheService().get(mapId, MapTemplate.class) == null) {
          throw new TemplateConfigException("任务主表", questId, new StringBuilder("遇怪的地图id不存在! ")
              .append(mapId).toString());
        }

        // Same rule for the meet-monster plan: a positive id must resolve to a
        // MapMeetMonsterTemplate, while 0 or below is accepted unchecked.
        final int tmpId = getStringInt(param4th);
        if (tmpId > 0
            && Globals.getTemplateCacheService().get(tmpId, MapMeetMonsterTemplate.class) == null) {
          throw new TemplateConfigException("任务主表", questId, new StringBuilder("遇怪方案不存在! ")
              .append(tmpId).toString());
        }
        break;
      }
      case LEADER_MIND_LEVEL_A: {
        LeaderMindLevelADest.check(Integer.parseInt(param1st));
        break;
      }
      case LEADER_MIND_A_LEVEL_X: {
        LeaderMindALevelXDest.check(Integer.parseInt(param1st));
        break;
      }
      case SKILL_EFFECT_EMBED_NUM_X_COLOR_Y_LEVEL_Z: {
        SkillEffectEmbedDest.check(Integer.parseInt(param1st), Integer.parseInt(param2nd),
            Integer.parseInt(param3rd));
        break;
      }
      case EQUIP_NUM_X_COLOR_Y_GRADE_Z: {
        EquipDest.check(Integer.parseInt(param1st), Integer.parseInt(param2nd), Integer.parseInt(param3rd));
        break;
      }
      case EQUIPSTAR_NUM_X_STAR_Y: {
        EquipStarDest.check(Integer.parseInt(param1st), Integer.parseInt(param2nd));
        break;
      }
      case EQUIP_GEM_NUM_X_LEVEL_Y: {
        EquipGemDest.check(Integer.parseInt(param1st), Integer.parseInt(param2nd));
        break;
      }
      case LEADER_MIND_SKILL_LEVEL_X:{
    	  LeaderMindSkillLevelXDest.check(Integer.parseInt(param1st));
    	  break;  
      }
      default:
        break;

    }
  }

  /**
   * Builds the runtime destinations for the quest: one destination for each handled type, and an
   * empty list for types that fall to default. Ids are not looked up here, because only check
   * validates them against the template cache; malformed numbers surface as NumberFormatException.
   */
  public List<IQuestDestination> buildQuestDestination(int questId) {
    final List<IQuestDestination> dests = new ArrayList<IQuestDestination>();
    final DestType destType = DestType.valueOf(type);

    switch (destType) {
      // The NULL type still produces a destination, built with NumRecordType.NONE, so the returned
      // list is not empty for it.
      case NULL: {
        dests.add(new NoneDestinationDest(questId, NumRecordType.NONE));
        break;
      }
      case NUM_RECORD: {

        // The record type id goes through NumRecordType.indexOf, the same lookup
        // checkNumRecordDest rejects when it yields null. The argument order matches the
        // parameters validated there.
        dests.add(new NumRecordDest(questId, NumRecordType.indexOf(Integer.parseInt(param1st)), Integer
            .parseInt(param2nd), Integer.parseInt(param3rd), getStringInt(param4th), getStringInt(param5th)));
        break;
      }
      case LEADER_LEVEL_A: {
        dests.add(new LeaderLevelADest(questId, Integer.parseInt(param1st)));
        break;
      }
      case COLLECTION_ITEM: {
        // Item id and count are parsed strictly, while map id and plan id default to 0, matching
        // the COLLECTION_ITEM branch of check.
        dests.add(new ColletionItemDest(questId, Integer.parseInt(param1st), Integer.parseInt(param2nd), getStringInt(param3rd), getStringInt(param4th)));
        break;
      }
      case LEADER_MIND_LEVEL_A: {
        dests.add(new LeaderMindLevelADest(questId, Integer.parseInt(param1st)));
        break;
      }
      case LEADER_MIND_A_LEVEL_X: {
        dests.add(new LeaderMindALevelXDest(questId, Integer.parseInt(param1st)));
        break;
      }
      case SKILL_EFFECT_EMBED_NUM_X_COLOR_Y_LEVEL_Z: {
        dests.add(new SkillEffectEmbedDest(questId, Integer.parseInt(param1st), Integer.parseInt(param2nd), Integer
            .parseInt(param3rd)));
        break;
      }
      case EQUIP_NUM_X_COLOR_Y_GRADE_Z: {
        dests.add(new EquipDest(questId, Integer.parseInt(param1st), Integer.parseInt(param2nd), Integer
            .parseInt(param3rd)));
        break;
      }
      case EQUIPSTAR_NUM_X_STAR_Y: {
        dests.add(new EquipStarDest(questId, Integer.parseInt(param1st), Integer.parseInt(param2nd)));
        break;
      }
      case EQUIP_GEM_NUM_X_LEVEL_Y: {
        dests.add(new EquipGemDest(questId, Integer.parseInt(param1st), Integer.parseInt(param2nd)));
        break;
      }
      case LEADER_MIND_SKILL_LEVEL_X:{
    	  dests.add(new LeaderMindSkillLevelXDest(questId, Integer
  	              .parseInt(param1st)));
    	  break;
      }
      default:
        break;
    }
    return dests;
  }

  /**
   * Accepts the empty string or one or more ASCII digits; a sign such as "-1" or any space makes
   * it return false.
   */
  @SuppressWarnings("unused")
  private boolean isNumberOrEmpty(String param) {
    if ("".equals(param)) {
      return true;
    }

    // 整数
    if (param.matches("\\d+")) {
      return true;
    }

    return false;
  }

  /**
   * Same digit test as isNumberOrEmpty, but it returns false for null, and also for the empty
   * string since \d+ needs at least one digit.
   */
  private boolean isNumber(String param) {
    if (param == null) {
      return false;
    }

    // 整数
    if (param.matches("\\d+")) {
      return true;
    }

    return false;
  }

  // getters and setters

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public String getParam1st() {
    return param1st;
  }

  public void setParam1st(String param1st) {
    this.param1st = param1st;
  }

  public String getParam2nd() {
    return param2nd;
  }

  public void setParam2nd(String param2nd) {
    this.param2nd = param2nd;
  }

  public String getParam3rd() {
    return param3rd;
  }

  public void setParam3rd(String param3rd) {
    this.param3rd = param3rd;
  }

  public String getParam4th() {
    return param4th;
  }

  public void setParam4th(String param4th) {
    this.param4th = param4th;
  }

  public String getParam5th() {
    return param5th;
  }

  public void setParam5th(String param5th) {
    this.param5th = param5th;
  }

  /**
   * Validates a counting destination: the record type id must resolve and num must be positive, so
   * num 0 throws with the 计数值非法 message. Target-specific lookups follow only when targetId is
   * nonzero.
   */
  public void checkNumRecordDest(int questId, int numRecordTypeId, int targetId, int num, int mapId, int meetMonsterPlanId) {
    // This local shadows the type field, so inside this method type is the NumRecordType, not the
    // DestType code.
    final NumRecordType type = NumRecordType.indexOf(numRecordTypeId);
    if (type == null) {
      throw new TemplateConfigException("任务主表", questId, new StringBuilder("计数类型不存在 numRecordTypeId = ")
          .append(numRecordTypeId).toString());
    }

    if (num <= 0) {
      throw new TemplateConfigException("任务主表", questId, new StringBuilder("计数值非法 num = ").append(num).toString());
    }

    // A target id of 0 means no specific target, so every type-specific check below is skipped,
    // including the MAP_COLLECTION rejection.
    if (targetId != 0) {
      switch (type) {
        case MAP_ENEMY: {
          if (Globals.getTemplateCacheService().get(targetId, EnemyTemplate.class) == null) {
            throw new TemplateConfigException("任务主表", questId, new StringBuilder("怪物Id不存在 targetId = ")
                .append(targetId).toString());
          }

          // For enemy targets, the optional map id and meet-monster plan follow the same
          // positive-only rule as the COLLECTION_ITEM branch of check.
          if (mapId > 0
              && Globals.getTemplateCacheService().get(mapId, MapTemplate.class) == null) {
            throw new TemplateConfigException("任务主表", questId, new StringBuilder("遇怪的地图id不存在! ")
            .append(mapId).toString());
          }

          if (meetMonsterPlanId > 0
              && Globals.getTemplateCacheService().get(meetMonsterPlanId, MapMeetMonsterTemplate.class) == null) {
            throw new TemplateConfigException("任务主表", questId, new StringBuilder("遇怪方案不存在! ")
            .append(meetMonsterPlanId).toString());
          }
          break;
        }
        case MAP_NPC_WIN: {
          if (Globals.getTemplateCacheService().get(targetId, NpcTemplate.class) == null) {
            throw new TemplateConfigException("任务主表", questId, new StringBuilder("NPCId不存在 targetId = ")
                .append(targetId).toString());
          }
          break;
        }
        case MAP_COLLECTION: {
          // Any MAP_COLLECTION record with a nonzero target is rejected outright; its message
          // points the configuration to a different destination type.
          throw new TemplateConfigException("任务主表", questId, "收集物品条件已废弃，请改为拥有A道具B个（3）的任务目标！");
        }
        case MAP_USE_ITEM: {
          if (Globals.getTemplateCacheService().get(targetId, ItemTemplate.class) == null) {
            throw new TemplateConfigException("任务主表", questId, new StringBuilder("在地图指定区域使用物品Id不存在 targetId = ")
                .append(targetId).toString());
          }
          break;
        }
        // Other record types need no existence check for their target.
        default:
          break;
      }
    }
  }
}
