/*
 * Describes one home-screen feature entry by resource ids and strings. Every buildHomeFunInfo
 * overload funnels into the ten-argument one, filling empty strings for an omitted descTip,
 * animPre or label. The seven- and nine-argument overloads ending in an int labelId set the
 * limited-time flag to true; the others without a labelId set it false with labelId 0. menuEvent
 * is set by no factory and is attached afterwards with the chainable setMenuEvent.
 */
package app.clean.ui;

public class HomeFunInfo {
    public int id;
    public int iconId;
    public int funNameId;
    public int funDescId;
    public int funNextTextId;
    public int labelId;
    public String descTip;
    public String label;
    public String animPre;
    public boolean islimitedTime;

    /**
     * Null until setMenuEvent is called.
     */
    public ClickListener menuEvent;

    /**
     * Example: the five-argument call goes through the six-argument and String seven-argument
     * overloads, ending with descTip, animPre and label empty, the limited-time flag false and
     * labelId 0.
     */
    public static HomeFunInfo buildHomeFunInfo(int id, int iconId, int funNameId, int funDescId, int funNextTextId) {
        return buildHomeFunInfo(id,iconId,funNameId,funDescId,"",funNextTextId);
    }

    public static HomeFunInfo buildHomeFunInfo(int id, int iconId, int funNameId, int funDescId, String descTip,int funNextTextId) {
        return buildHomeFunInfo(id,iconId,funNameId,funDescId,descTip,funNextTextId,"");
    }

    /**
     * Differs from the next overload only in the type of the last argument: an int is a labelId
     * and turns the limited-time flag on.
     */
    public static HomeFunInfo buildHomeFunInfo(int id, int iconId, int funNameId, int funDescId, String descTip,int funNextTextId, int labelId) {
        return buildHomeFunInfo(id,iconId,funNameId,funDescId,descTip,funNextTextId,"","",true, labelId );
    }

    public static HomeFunInfo buildHomeFunInfo(int id, int iconId, int funNameId, int funDescId, String descTip,int funNextTextId,String animPre) {
        return buildHomeFunInfo(id,iconId,funNameId,funDescId,descTip,funNextTextId,animPre,"",false, 0);
    }

    public static HomeFunInfo buildHomeFunInfo(int id, int iconId, int funNameId, int funDescId, String descTip,int funNextTextId,String animPre,String label) {
        return buildHomeFunInfo( id,  iconId,  funNameId,  funDescId,  descTip, funNextTextId, animPre, label, false, 0);
    }

    /**
     * Like the eight-argument form but with a labelId, which also sets the limited-time flag.
     */
    public static HomeFunInfo buildHomeFunInfo(int id, int iconId, int funNameId, int funDescId, String descTip,int funNextTextId, String animPre, String label,int labelId) {
        return buildHomeFunInfo( id,  iconId,  funNameId,  funDescId,  descTip, funNextTextId, animPre, label, true, labelId);
    }



    /**
     * Copies each argument into a fresh instance through its setters.
     */
    public static HomeFunInfo buildHomeFunInfo(int id, int iconId, int funNameId, int funDescId, String descTip,int funNextTextId,String animPre, String label, boolean islimitedTime, int labelId) {
        HomeFunInfo info = new HomeFunInfo();
        info.setId(id);
        info.setIconId(iconId);
        info.setFunNameId(funNameId);
        info.setFunDescId(funDescId);
        info.setDescTip(descTip);
        info.setFunNextTextId(funNextTextId);
        info.setAnimPre(animPre);
        info.setLabel(label);
        info.setlimitedTime(islimitedTime);
        info.setLabelId(labelId);
        return info;
    }

    public String getAnimPre() {
        return animPre;
    }

    public void setAnimPre(String animPre) {
        this.animPre = animPre;
    }

    public String getDescTip() {
        return descTip;
    }

    public void setDescTip(String descTip) {
        this.descTip = descTip;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public int getFunNameId() {
        return funNameId;
    }

    public void setFunNameId(int funNameId) {
        this.funNameId = funNameId;
    }

    public int getFunDescId() {
        return funDescId;
    }

    public void setFunDescId(int funDescId) {
        this.funDescId = funDescId;
    }

    public int getFunNextTextId() {
        return funNextTextId;
    }

    /**
     * Returns this so it can chain onto a factory call; setLabel, setLabelId and setlimitedTime do
     * the same.
     */
    public HomeFunInfo setMenuEvent(ClickListener menuEvent) {
        this.menuEvent = menuEvent;
        return this;
    }

    public ClickListener getMenuEvent() {
        return menuEvent;
    }

    public void setFunNextTextId(int funNextTextId) {
        this.funNextTextId = funNextTextId;
    }



    public String getLabel() {
        return label;
    }

    public int getLabelId() {
        return labelId;
    }

    public HomeFunInfo setLabel(String label) {
        this.label = label;
        return this;
    }

    public HomeFunInfo setLabelId(int labelId) {
        this.labelId = labelId;
        return this;
    }

    public boolean islimitedTime() {
        return islimitedTime;
    }

    public HomeFunInfo setlimitedTime(boolean islimitedTime) {
        this.islimitedTime = islimitedTime;
        return this;
    }


}
