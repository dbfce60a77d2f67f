/*
 * Holds the detail view of one member as a plain bean of fields with getters and setters. The
 * fields cover identity, rank, group, points, stored value, debt, contact details, birthday parts,
 * origin and tags. It can be built empty, from an id alone, or from a MemberModel_v2. That last
 * constructor copies only a subset of the source fields and leaves the rest at Java defaults.
 * Equality and hash code depend on memberId alone, so two details with the same id count as one in
 * sets and maps even when every other field differs.
 */
package com.MelneRel.five.main.member.model;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

/**
 * Memeber : 会员对象-详情对象
 */
public class MemberDetail extends BaseModel {
    /**
     * The only field read by equals and hashCode, so changing it on an object already stored in a
     * HashSet or used as a HashMap key leaves that entry unreachable by lookup.
     */
    private String memberId;//会员id
    private int memberRankId;//会员等级id
    private String rankName;//
    private int memberGroupId;//分组ID
    private String memberGroupName;//分组名称
    /**
     * Held as text, so callers compare against the strings "0" and "1", not the numbers.
     */
    private String memberIsNeedPwd;//是否需要密码：0（无）/1（有）
    private String memberNo;//会员编号
    private String memberName;//会员名称
    /**
     * Stored as a double while the current points in memberIntegral are an int, so fractional
     * totals keep their decimals here only.
     */
    private double memberTotalIntegral;//累计积分
    private int memberIntegral;//当前有效积分
    /**
     * A boxed Double that stays null until set; assigning an unset value to a primitive double
     * throws NullPointerException.
     */
    private Double memberStoreMoney;//会员储值余额
    private int memberStoreTimes;//会员储值总次数
    private List<Tag> tags;//会员标签
    private String introducerName;//引荐人

    public double getMemberBalance() {
        return memberBalance;
    }

    public void setMemberBalance(double memberBalance) {
        this.memberBalance = memberBalance;
    }

    public double getArrears() {
        return arrears;
    }

    public void setArrears(double arrears) {
        this.arrears = arrears;
    }

    /**
     * Primitive, so an unset balance or arrears reads as 0.0 rather than null, unlike the boxed
     * memberDebt.
     */
    private double memberBalance;//会员余额
    private double arrears;//欠款
    private int memberSalesTimes;//购买次数
    /**
     * Public and also reachable through its getter and setter. The MemberModel_v2 constructor does
     * not fill it; the source rankDesc goes into memberRankName instead.
     */
    public String rankDesc;

    public String getRankDesc() {
        return rankDesc;
    }

    public void setRankDesc(String rankDesc) {
        this.rankDesc = rankDesc;
    }

    public String getLastBuyDate() {
        return lastBuyDate;
    }

    public void setLastBuyDate(String lastBuyDate) {
        this.lastBuyDate = lastBuyDate;
    }

    public int getMemberSalesTimes() {
        return memberSalesTimes;
    }

    public void setMemberSalesTimes(int memberSalesTimes) {
        this.memberSalesTimes = memberSalesTimes;
    }
    /**
     * Boxed like memberStoreMoney, so it is null until set, and unboxing it then throws.
     */
    private Double memberSalesMoney;//购买金额

    public long getMemberRankDiscount() {
        return memberRankDiscount;
    }

    public void setMemberRankDiscount(long memberRankDiscount) {
        this.memberRankDiscount = memberRankDiscount;
    }

    /**
     * A long, so any discount value carried here is a whole number with no fraction.
     */
    private long memberRankDiscount;
    public String getMemberRankName() {
        return memberRankName;
    }

    public void setMemberRankName(String memberRankName) {
        this.memberRankName = memberRankName;
    }

    private String memberLastBuyTime;//最后刷卡日期
    /**
     * Stored as given; nothing in this class derives it from memberLastBuyTime, so the two only
     * agree if the caller sets both.
     */
    private int lastBuyElaspsedDays;//距离最后刷卡时间天数
    private int memberTimeCardCount;//次卡数量
    private String memberRankName;//会员等级

    public int getMemberCouponCount() {
        return memberCouponCount;
    }

    public void setMemberCouponCount(int memberCouponCount) {
        this.memberCouponCount = memberCouponCount;
    }

    private int memberCouponCount;

    public boolean isMemberLocal() {
        return memberLocal;
    }

    public void setMemberLocal(boolean memberLocal) {
        this.memberLocal = memberLocal;
    }

    /**
     * Starts false on every construction path, since no constructor here assigns it.
     */
    private boolean memberLocal = false;

    public String getIntroducerName() {
        return introducerName;
    }

    public void setIntroducerName(String introducerName) {
        this.introducerName = introducerName;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Double getMemberSalesMoney() {
        return memberSalesMoney;
    }

    public void setMemberSalesMoney(Double memberSalesMoney) {
        this.memberSalesMoney = memberSalesMoney;
    }

    private String memberPhone;//手机
    private String memberOtherPhone;//其他手机号码
    private int memberGender;//性别（0：未知 1：男 2：女）
    private String memberAddress;//详细地址
    private String memberRemark;//备注
    private String memberQQ;//QQ
    private String memberWeChat;//微信
    private String memberEmail;//邮箱
    private String memberPortrait;//会员头像
    private int memberBirthdayId;//生日Id
    private String memberBrith;//生日
    private int memberAge;//年龄
    private int memberIsLunar;//是否使用农历
    private int memberbdYear;//生日 年
    private int memberbdMonth;//生日 月
    private int memberbdDay;//生日 日
    private String memberOriginShopName;//会员来源：门店名称
    private boolean memberIsThisStore;//是否是自己门店
    private String memberFrom;//注册来源：0平台添加 1微信 2 APP自动注册 3 批量导入/搭售
    /**
     * Exposed through isDeleted() and setDeleted(), not a getter named after the field.
     */
    private boolean isDeleted;//是否删除 false :存在  true ：删除
    private int accID;//门店accID
    /**
     * Boxed, so it can be null on the empty and id-only paths. The MemberModel_v2 path always
     * fills it by autoboxing the source's primitive unpaidMoney.
     */
    private Double memberDebt;//欠债
    private List<String> memberFunctionIcons;//图标
    private Double totalAmount;//累计消费金额
    private String lastBuyDate;//最后购买日期

    public boolean isMemberIsThisStore() {
        return memberIsThisStore;
    }

    public void setMemberIsThisStore(boolean memberIsThisStore) {
        this.memberIsThisStore = memberIsThisStore;
    }

    public String getMemberRemark() {
        return memberRemark;
    }

    public void setMemberRemark(String memberRemark) {
        this.memberRemark = memberRemark;
    }

    public Double getMemberStoreMoney() {
        return memberStoreMoney;
    }

    public void setMemberStoreMoney(Double memberStoreMoney) {
        this.memberStoreMoney = memberStoreMoney;
    }

    public int getMemberStoreTimes() {
        return memberStoreTimes;
    }

    public void setMemberStoreTimes(int memberStoreTimes) {
        this.memberStoreTimes = memberStoreTimes;
    }

    public Double getMemberDebt() {
        return memberDebt;
    }

    public void setMemberDebt(Double memberDebt) {
        this.memberDebt = memberDebt;
    }

    public String getMemberLastBuyTime() {
        return memberLastBuyTime;
    }

    public void setMemberLastBuyTime(String memberLastBuyTime) {
        this.memberLastBuyTime = memberLastBuyTime;
    }

    public int getLastBuyElaspsedDays() {
        return lastBuyElaspsedDays;
    }

    public void setLastBuyElaspsedDays(int lastBuyElaspsedDays) {
        this.lastBuyElaspsedDays = lastBuyElaspsedDays;
    }

    public int getMemberTimeCardCount() {
        return memberTimeCardCount;
    }

    public void setMemberTimeCardCount(int memberTimeCardCount) {
        this.memberTimeCardCount = memberTimeCardCount;
    }

    /**
     * Leaves memberId null, so every detail built this way equals every other one that still has a
     * null id.
     */
    public MemberDetail() {
    }

    /**
     * Enough for lookups by identity: new MemberDetail("42") equals any detail whose memberId is
     * "42", whatever its other fields hold.
     */
    public MemberDetail(String memberId) {
        this.memberId = memberId;
    }

    /**
     * Copies id, account id, unpaid money, name, head image, phone, icons, rank description, total
     * amount and last buy date. Every other field keeps its Java default: 0 for ints, null for
     * objects, false for booleans. A null memberModel throws NullPointerException at the first
     * getter call.
     */
    public MemberDetail(MemberModel_v2 memberModel) {
        // String concatenation turns the long id into its decimal text, for example 1024 becomes
        // "1024". The result is never null, so details built here always take the non-null branch
        // of equals.
        this.memberId= ""+memberModel.getMemberId();
        this.accID=memberModel.getAccId();
        // The primitive double is autoboxed, so memberDebt is non-null here even when the source
        // debt is 0.0.
        this.memberDebt=memberModel.getUnpaidMoney();
        this.memberName=memberModel.getName();
        this.memberPortrait=memberModel.getHeadImageUrl();
        this.memberPhone=memberModel.getPhone();
        // Assigns the same list reference, so later changes to the source's icon list show up in
        // this detail as well.
        this.memberFunctionIcons=memberModel.getIcons();
        // The source rankDesc lands in memberRankName. This object's own rankDesc and rankName
        // fields stay null.
        this.memberRankName=memberModel.getRankDesc();
        this.totalAmount=memberModel.getTotalAmount();
        this.lastBuyDate=memberModel.getLastBuyDate();
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public String getMemberOtherPhone() {
        return memberOtherPhone;
    }

    public void setMemberOtherPhone(String memberOtherPhone) {
        this.memberOtherPhone = memberOtherPhone;
    }

    public int getMemberGender() {
        return memberGender;
    }

    public void setMemberGender(int memberGender) {
        this.memberGender = memberGender;
    }

    public String getMemberAddress() {
        return memberAddress;
    }

    public void setMemberAddress(String memberAddress) {
        this.memberAddress = memberAddress;
    }

    public String getMemberQQ() {
        return memberQQ;
    }

    public void setMemberQQ(String memberQQ) {
        this.memberQQ = memberQQ;
    }

    public String getMemberWeChat() {
        return memberWeChat;
    }

    public void setMemberWeChat(String memberWeChat) {
        this.memberWeChat = memberWeChat;
    }

    public String getMemberEmail() {
        return memberEmail;
    }

    public void setMemberEmail(String memberEmail) {
        this.memberEmail = memberEmail;
    }

    public String getMemberPortrait() {
        return memberPortrait;
    }

    public void setMemberPortrait(String memberPortrait) {
        this.memberPortrait = memberPortrait;
    }

    public int getMemberBirthdayId() {
        return memberBirthdayId;
    }

    public void setMemberBirthdayId(int memberBirthdayId) {
        this.memberBirthdayId = memberBirthdayId;
    }

    public String getMemberBrith() {
        return memberBrith;
    }

    public void setMemberBrith(String memberBrith) {
        this.memberBrith = memberBrith;
    }

    public int getMemberAge() {
        return memberAge;
    }

    public void setMemberAge(int memberAge) {
        this.memberAge = memberAge;
    }

    public int getMemberIsLunar() {
        return memberIsLunar;
    }

    public void setMemberIsLunar(int memberIsLunar) {
        this.memberIsLunar = memberIsLunar;
    }

    public int getMemberbdYear() {
        return memberbdYear;
    }

    public void setMemberbdYear(int memberbdYear) {
        this.memberbdYear = memberbdYear;
    }

    public int getMemberbdMonth() {
        return memberbdMonth;
    }

    public void setMemberbdMonth(int memberbdMonth) {
        this.memberbdMonth = memberbdMonth;
    }

    public int getMemberbdDay() {
        return memberbdDay;
    }

    public void setMemberbdDay(int memberbdDay) {
        this.memberbdDay = memberbdDay;
    }

    public String getMemberOriginShopName() {
        return memberOriginShopName;
    }

    public void setMemberOriginShopName(String memberOriginShopName) {
        this.memberOriginShopName = memberOriginShopName;
    }

    public String getMemberFrom() {
        return memberFrom;
    }

    public void setMemberFrom(String memberFrom) {
        this.memberFrom = memberFrom;
    }


    public int getAccID() {
        return accID;
    }

    public void setAccID(int accID) {
        this.accID = accID;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }


    public int getMemberRankId() {
        return memberRankId;
    }

    public void setMemberRankId(int memberRankId) {
        this.memberRankId = memberRankId;
    }

    public String getRankName() {
        return rankName;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public int getMemberGroupId() {
        return memberGroupId;
    }

    public void setMemberGroupId(int memberGroupId) {
        this.memberGroupId = memberGroupId;
    }

    public String getMemberGroupName() {
        return memberGroupName;
    }

    public void setMemberGroupName(String memberGroupName) {
        this.memberGroupName = memberGroupName;
    }

    public String getMemberIsNeedPwd() {
        return memberIsNeedPwd;
    }

    public void setMemberIsNeedPwd(String memberIsNeedPwd) {
        this.memberIsNeedPwd = memberIsNeedPwd;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public double getMemberTotalIntegral() {
        return memberTotalIntegral;
    }

    public void setMemberTotalIntegral(double memberTotalIntegral) {
        this.memberTotalIntegral = memberTotalIntegral;
    }

    public int getMemberIntegral() {
        return memberIntegral;
    }

    public void setMemberIntegral(int memberIntegral) {
        this.memberIntegral = memberIntegral;
    }

    public List<String> getMemberFunctionIcons() {
        return memberFunctionIcons;
    }

    public void setMemberFunctionIcons(List<String> memberFunctionIcons) {
        this.memberFunctionIcons = memberFunctionIcons;
    }


    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }


    /**
     * Compares memberId alone. Because the check uses instanceof, an instance of a subclass can
     * compare equal to a plain MemberDetail.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MemberDetail)) {
            return false;
        }

        MemberDetail that = (MemberDetail) o;

        // Two null ids count as equal. A null id never equals a non-null one, in either order.
        return memberId != null ? memberId.equals(that.memberId) : that.memberId == null;
    }

    @Override
    public int hashCode() {
        // Follows equals: equal ids give equal hashes, and a null id hashes to 0, the same as any
        // other detail whose id is null.
        return memberId != null ? memberId.hashCode() : 0;
    }
}
