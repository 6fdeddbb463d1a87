package com.jallavo.messaging.barbos;

/**
 * One phone row of Forward's contact list, and whether it is picked.
 */
public class UserModel {
    /**
     * Public and mutable, because CustomAdapter reads it directly to colour the row. Name and
     * number are fixed.
     */
    public boolean isSelected;
    private final String userName;
    private final String userNum;

    public UserModel(boolean isSelected, String userName, String userNum) {
        this.isSelected = isSelected;
        this.userName = userName;
        this.userNum = userNum;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserNum() {
        return userNum;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
