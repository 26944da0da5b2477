/*
 * A bound bank card: bank, card number, card type, owner, reserved mobile and logo, all strings.
 * Only owner and reservedMobile have setters, which lets the app fill in the holder's details
 * before the object is passed to bindCard.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw;

/**
 * A bound bank card.
 */
public class WithDrawUserResponse {
    private String bank;
    private String bankCardNo;
    private String cardTypeStr;
    private String owner;
    private String reservedMobile;
    private String logoB;

    public String getBank() {
        return bank;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getCardTypeStr() {
        return cardTypeStr;
    }

    public String getOwner() {
        return owner;
    }

    public String getReservedMobile() {
        return reservedMobile;
    }

    public String getLogoB() {
        return logoB;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setReservedMobile(String reservedMobile) {
        this.reservedMobile = reservedMobile;
    }
}
