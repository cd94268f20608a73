/*
 * Represents one pet offered on the trade market as a commodity, keeping a snapshot of its stats,
 * its skills and two point maps. It is built either by the full constructor, which copies the
 * given maps and looks up the pet template and sub-tag id through the global services, or by the
 * no-arg constructor followed by loadFromCommodityJson, which rebuilds that state from the string
 * toCommodityJson writes. toCommodityJsonForTradeInfo writes a different, display-oriented shape.
 * Listing fees are read from the cached template, and search matching compares the cached sub-tag
 * id.
 */
package com.elsabex.lj.gameserver.trade.bean;

import com.google.common.collect.Maps;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.core.util.JsonUtils;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.pet.PetPet;
import com.elsabex.lj.gameserver.pet.PetSkillInfo;
import com.elsabex.lj.gameserver.pet.prop.PetAProperty;
import com.elsabex.lj.gameserver.pet.template.PetTemplate;
import com.elsabex.lj.gameserver.role.properties.PropertyType;
import com.elsabex.lj.gameserver.trade.ITradable;
import com.elsabex.lj.gameserver.trade.TradeDef;
import com.elsabex.lj.gameserver.trade.search.SimpleSearchInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * Each instance stands for exactly one pet: getOverLap always returns 1, setCommodityOverLap
 * ignores its argument, and the commodity id is the pet UUID as text.
 */
public class TradePet implements ICommodity<PetPet> {

    /**
     * 该宝贝的特有属性
     */
    private long petUUID;
    private int templateId;// 模板id
    private int starId; // 星元id
    private int colorId;
    private int growthColor; // 成长率颜色
    private int geneType; // 基因类型
    private int life;
    private String name = "";
    private int perceptLevel;
    private long perceptExp;
    private int level;
    private int leftPoint;
    /**
     * Derived from templateId by the constructor and by loadFromCommodityJson, and null after the
     * no-arg constructor alone, so the listing-fee getters need one of those two to have run
     * first.
     */
    private PetTemplate template;
    /**
     * Also derived from templateId rather than stored in the commodity JSON;
     * isMatch(SimpleSearchInfo) unboxes it, so it must be set before searching.
     */
    private Integer subTagId;
    private int fightPower;
    private long exp;
    private String aPropJson;
    private String bPropJson;

    /**
     * Keyed by skill id when rebuilt from JSON. The map is owned here, but the PetSkillInfo values
     * are the same objects the caller passed in, not copies.
     */
    private Map<Integer, PetSkillInfo> skillMap = new HashMap<Integer, PetSkillInfo>();

    private Map<Integer, Integer> aPropAddMap = new HashMap<Integer, Integer>(); // A属性培养加点

    /**
     * Restored from JSON through the same fixed key range as aPropAddMap, and left out of the
     * trade-info JSON.
     */
    protected Map<Integer, Integer> trainAddProp = new HashMap<Integer, Integer>();

    public TradePet(long petUUID, Map<Integer, PetSkillInfo> skillMap, Map<Integer, Integer> aPropAddMap,
            Map<Integer, Integer> trainAddProp, int templateId, int starId, int colorId, int growthColor, int geneType,
            int life, String name, int perceptLevel, long perceptExp, int level, int leftPoint, long exp,
            String aPropJson, String bPropJson, int fightPower) {

        this.petUUID = petUUID;
        // These copy entry by entry into this object's own maps, so later changes to the caller's
        // maps do not reach this snapshot; each argument must be non-null because its entrySet is
        // read directly.
        setSkillMap(skillMap);
        setAPropAddMap(aPropAddMap);
        setTrainAddProp(trainAddProp);

        this.templateId = templateId;
        this.starId = starId;
        this.colorId = colorId;
        this.growthColor = growthColor;
        this.geneType = geneType;
        this.life = life;
        this.name = name;
        this.perceptLevel = perceptLevel;
        this.perceptExp = perceptExp;

        this.level = level;
        this.leftPoint = leftPoint;
        this.exp = exp;
        this.fightPower = fightPower;
        this.aPropJson = aPropJson;
        this.bPropJson = bPropJson;
        // The template and sub-tag lookups both key on templateId, so they come after it is
        // assigned.
        template = Globals.getTemplateCacheService().get(templateId, PetTemplate.class);

        subTagId = Globals.getTradeService().getSubTagIdByTemplateId(templateId);
    }

    private void setSkillMap(Map<Integer, PetSkillInfo> skillMap) {
        Iterator<Map.Entry<Integer, PetSkillInfo>> iter = skillMap.entrySet().iterator();
        Map.Entry<Integer, PetSkillInfo> entry;
        while (iter.hasNext()) {
            entry = iter.next();
            this.skillMap.put(entry.getKey(), entry.getValue());
        }
    }

    private void setTrainAddProp(Map<Integer, Integer> trainAddProp) {
        Iterator<Map.Entry<Integer, Integer>> iter = trainAddProp.entrySet().iterator();
        Map.Entry<Integer, Integer> entry;
        while (iter.hasNext()) {
            entry = iter.next();
            this.trainAddProp.put(entry.getKey(), entry.getValue());
        }
    }

    private void setAPropAddMap(Map<Integer, Integer> aPropAddMap) {
        Iterator<Map.Entry<Integer, Integer>> iter = aPropAddMap.entrySet().iterator();
        Map.Entry<Integer, Integer> entry;
        while (iter.hasNext()) {
            entry = iter.next();
            this.aPropAddMap.put(entry.getKey(), entry.getValue());
        }
    }

    public TradePet() {
    }

    @Override
    public String getCommodityId() {
        return String.valueOf(petUUID);
    }

    @Override
    public String toCommodityJson() {
        JSONObject obj = new JSONObject();
        obj.put("petUUID", petUUID);
        obj.put("starId", starId);
        obj.put("templateId", templateId);
        obj.put("colorId", colorId);
        obj.put("growthColor", growthColor);
        obj.put("geneType", geneType);
        obj.put("life", life);
        obj.put("name", name);
        obj.put("perceptLevel", perceptLevel);
        obj.put("perceptExp", perceptExp);
        obj.put("level", level);
        obj.put("leftPoint", leftPoint);
        obj.put("fightPower", fightPower);
        obj.put("exp", exp);
        // The two point maps and the skill list are stored as JSON text nested inside this object,
        // not as nested objects, and loadFromCommodityJson parses each string a second time.
        obj.put("aPropAddMap", intMap2JsonStr(aPropAddMap));
        obj.put("trainAddProp", intMap2JsonStr(trainAddProp));
        obj.put("skillMap", getSkillProp());
        obj.put("aPropJson", aPropJson);
        obj.put("bPropJson", bPropJson);
        return obj.toString();
    }

    /**
     * A null map becomes an empty object string instead of failing, so a pet with no points still
     * writes a parseable value.
     */
    private String intMap2JsonStr(Map<Integer, Integer> srcMap) {
        JSONObject json = new JSONObject();
        if (srcMap != null) {
            for (Map.Entry<Integer, Integer> entry : srcMap.entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
        }
        return json.toString();
    }

    /**
     * Each element of the array is the skill's own JSON string as produced by
     * PetSkillInfo.getJsonStr, which PetSkillInfo.fromJsonStr reads back on load.
     */
    private String getSkillProp() {
        JSONArray json = new JSONArray();
        for (PetSkillInfo skill : skillMap.values()) {
            json.add(skill.getJsonStr());
        }
        return json.toString();
    }

    /**
     * Builds the display form of the point map: every point key is converted through
     * PropertyType.genPropertyKey with the type flag 3 and turned into a string key, and the point
     * values stay as they are.
     */
    private Map<String, Integer> getAddProp() {
        Map<String, Integer> result = Maps.newHashMap();
        if (this.aPropAddMap != null) {
            Set<Map.Entry<Integer, Integer>> entrys = aPropAddMap.entrySet();
            for (Map.Entry<Integer, Integer> entry : entrys) {
                // 3 为加点属性的类型标识
                Integer _key = PropertyType.genPropertyKey(Integer.parseInt(String.valueOf(entry.getKey())), 3);
                Integer _value = entry.getValue();
                result.put(String.valueOf(_key), _value);
            }
        }
        return result;
    }

    @Override
    public void loadFromCommodityJson(String str) {
        // Read templateId first because the template lookup on the next line depends on it;
        // subTagId is recomputed at the end instead of being read from the string.
        JSONObject obj = JSONObject.fromObject(str);
        this.templateId = JsonUtils.getInt(obj, "templateId");
        this.template = Globals.getTemplateCacheService().get(templateId, PetTemplate.class);
        this.petUUID = JsonUtils.getLong(obj, "petUUID");
        this.starId = JsonUtils.getInt(obj, "starId");
        this.colorId = JsonUtils.getInt(obj, "colorId");
        this.growthColor = JsonUtils.getInt(obj, "growthColor");
        this.geneType = JsonUtils.getInt(obj, "geneType");
        this.life = JsonUtils.getInt(obj, "life");
        this.perceptLevel = JsonUtils.getInt(obj, "perceptLevel");
        this.perceptExp = JsonUtils.getLong(obj, "perceptExp");
        this.name = JsonUtils.getString(obj, "name");
        this.level = JsonUtils.getInt(obj, "level");
        this.leftPoint = JsonUtils.getInt(obj, "leftPoint");

        this.fightPower = JsonUtils.getInt(obj, "fightPower");
        this.exp = JsonUtils.getLong(obj, "exp");
        this.aPropJson = JsonUtils.getString(obj, "aPropJson");
        this.bPropJson = JsonUtils.getString(obj, "bPropJson");
        // The maps are merged into whatever they already hold rather than replaced, so loading
        // into a fresh instance gives exactly the stored entries, while loading twice keeps older
        // keys the new data does not overwrite.
        cloneIntMap(obj, "aPropAddMap", this.aPropAddMap);
        cloneIntMap(obj, "trainAddProp", this.trainAddProp);
        cloneSkillMap(obj, "skillMap", this.skillMap);
        this.subTagId = Globals.getTradeService().getSubTagIdByTemplateId(this.templateId);
    }

    /**
     * An empty or absent string yields an empty result, leaving the target map untouched.
     */
    private void cloneIntMap(JSONObject obj, String key, Map<Integer, Integer> srcMap) {
        String apropJsonStr = JsonUtils.getString(obj, key);
        Map<Integer, Integer> resultMap = setIntegerMap(apropJsonStr);

        if (resultMap != null && !resultMap.isEmpty()) {
            for (Map.Entry<Integer, Integer> entry : resultMap.entrySet()) {
                srcMap.put(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * 根据属性加点的json字符串，来转译成A属性
     * 
     * @param str
     * @return
     */
    private Map<Integer, Integer> setIntegerMap(String str) {
        // The keys written in the string are not iterated; the result is filled for every key from
        // PetAProperty._BEGIN + 1 through PetAProperty._END inclusive, so stored keys outside that
        // range are dropped. For example, with a range of 1 to 3, a stored {"2":7} yields three
        // entries, with key 2 holding 7.
        Map<Integer, Integer> result = Maps.newHashMap();
        if (str != null && !str.isEmpty()) {
            JSONObject jsonObj = JSONObject.fromObject(str);
            // An empty object returns an empty map instead of a filled range, so an empty point
            // map survives the round trip as empty.
            if (jsonObj != null && !jsonObj.isNullObject() && !jsonObj.isEmpty()) {
                int k;
                for (k = PetAProperty._BEGIN + 1; k <= PetAProperty._END; k++) {
                    result.put(k, JsonUtils.getInt(jsonObj, Integer.valueOf(k)));
                }
            }
        }
        return result;
    }

    private void cloneSkillMap(JSONObject obj, String key, Map<Integer, PetSkillInfo> srcMap) {
        String skillPropStr = JsonUtils.getString(obj, key);
        Map<Integer, PetSkillInfo> resultMap = setSkillMap(skillPropStr);

        if (resultMap != null && !resultMap.isEmpty()) {
            for (Map.Entry<Integer, PetSkillInfo> entry : resultMap.entrySet()) {
                srcMap.put(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * Overload of the constructor's copying helper, taking JSON text; each array element is parsed
     * on its own, and when two elements share a skill id the later one wins.
     */
    private Map<Integer, PetSkillInfo> setSkillMap(String skillPropStr) {
        Map<Integer, PetSkillInfo> result = new HashMap<Integer, PetSkillInfo>();
        if (skillPropStr != null && !skillPropStr.isEmpty()) {
            JSONArray json = JSONArray.fromObject(skillPropStr);
            if (json.isEmpty()) {
                return result;
            }
            for (int i = 0; i < json.size(); i++) {
                String j = json.getString(i);
                PetSkillInfo info = PetSkillInfo.fromJsonStr(j);
                result.put(info.getSkillId(), info);
            }
        }
        return result;
    }

    /**
     * 玩家在广告牌特有查询
     */
    @Override
    public String toCommodityJsonForTradeInfo() {
        JSONObject obj = new JSONObject();
        obj.put("petUUID", petUUID);
        obj.put("starId", starId);
        obj.put("templateId", templateId);
        obj.put("colorId", colorId);
        obj.put("growthColor", growthColor);
        obj.put("geneType", geneType);
        obj.put("life", life);
        obj.put("name", name);
        obj.put("perceptLevel", perceptLevel);
        obj.put("perceptExp", perceptExp);
        obj.put("level", level);
        obj.put("leftPoint", leftPoint);
        obj.put("fightPower", fightPower);
        obj.put("exp", exp);
        obj.put("aPropAddMap", getAddProp());
        obj.put("bProp", bPropJson);
        obj.put("skillMap", getSkillProp());
        return obj.toString();
    }

    @Override
    public TradeDef.CommodityType getCommodityType() {
        return TradeDef.CommodityType.PET;
    }

    @Override
    public Integer getBaseTemplateId() {
        return templateId;
    }

    @Override
    public Currency getListingFeeType() {
        // Depends on template being set; the fee type and the amount below both come from the pet
        // template, not from any per-pet value.
        return Currency.valueOf(template.getListingFeeType());
    }

    @Override
    public Integer getListingFeeNum() {
        return template.getListingFee();
    }

    @Override
    public boolean isMatch() {
        return true;
    }

    @Override
    public Integer getOverLap() {
        return 1;
    }

    public long getPetUUID() {
        return petUUID;
    }

    public void setPetUUID(long petUUID) {
        this.petUUID = petUUID;
    }

    public Map<Integer, PetSkillInfo> getSkillMap() {
        return skillMap;
    }

    public Map<Integer, Integer> getaPropAddMap() {
        return aPropAddMap;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public int getStarId() {
        return starId;
    }

    public void setStarId(int starId) {
        this.starId = starId;
    }

    public int getColorId() {
        return colorId;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public int getGrowthColor() {
        return growthColor;
    }

    public void setGrowthColor(int growthColor) {
        this.growthColor = growthColor;
    }

    public int getGeneType() {
        return geneType;
    }

    public void setGeneType(int geneType) {
        this.geneType = geneType;
    }

    public int getLife() {
        return life;
    }

    public void setLife(int life) {
        this.life = life;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPerceptLevel() {
        return perceptLevel;
    }

    public void setPerceptLevel(int perceptLevel) {
        this.perceptLevel = perceptLevel;
    }

    public long getPerceptExp() {
        return perceptExp;
    }

    public void setPerceptExp(long perceptExp) {
        this.perceptExp = perceptExp;
    }

    public Map<Integer, Integer> getTrainAddProp() {
        return trainAddProp;
    }

    @Override
    public TemplateObject getTemplateObject() {
        return template;
    }

    @Override
    public boolean initSpecialParam(ITradable<?> trade) {
        if (!(trade instanceof PetPet)) {
            return false;
        }
        return true;
    }

    @Override
    public void setCommodityOverLap(Integer overlap) {
    }

    public PetTemplate getTemplate() {
        return template;
    }

    public void setTemplate(PetTemplate template) {
        this.template = template;
    }

    /**
     * Returns the primitive level boxed as an Integer.
     */
    public Integer getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLeftPoint() {
        return leftPoint;
    }

    public void setLeftPoint(int leftPoint) {
        this.leftPoint = leftPoint;
    }

    @Override
    public boolean isMatch(SimpleSearchInfo ssi) {
        // Pets match a search only on their sub-tag id, which comes from the template id; level,
        // stats and price are not compared here.
        if (ssi.getSubTagId() != this.getSubTagId().intValue()) {
            return false;
        }
        return true;
    }

    public Integer getSubTagId() {
        return subTagId;
    }

    public void setSubTagId(Integer subTagId) {
        this.subTagId = subTagId;
    }

    @Override
    public Integer getScore() {
        // Trade search ranks pets by their fight power.
        return getFightPower();
    }

    @Override
    public boolean inTheRange(Currency ct, Integer price) {
        // Only a strictly positive price in GOLD2 is accepted: a price of 0 in GOLD2, or any price
        // in another currency, returns false.
        if (price > 0 && ct == Currency.GOLD2) {
            return true;
        }
        return false;
    }

    public int getFightPower() {
        return fightPower;
    }

    public void setFightPower(int fightPower) {
        this.fightPower = fightPower;
    }

    public long getExp() {
        return exp;
    }

    public void setExp(long exp) {
        this.exp = exp;
    }
}
