/*
 * Request body for account-style calls, written by Gson with each field under its own name; Gson's
 * default settings leave out fields that are null. Roles nest two levels deep: each RolesDTO
 * carries its own list of PermissionsDTO entries.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BaseRequestBean {

    /**
     * code : string
     * id : string
     * password :
     * roles : [{"id":"string","permissions":[{"id":"string","permissionsName":"string"}],"roleName":"string"}]
     * userName : string
     */

    @SerializedName(value = "code")
    public String code;
    @SerializedName(value = "id")
    public String id;//用户类型(VIEWER、USER、MERCHANT、BACKEND),用户ID(USER:手机号码,MERCHANT:微信openId,BACKEND:后台用户ID),认证key(XJ_TOKEN:小剧key, XJWX_TOKEN:小剧微信key, BACKEND_TOKEN:后台key, GH_TOKEN:广合key)
    @SerializedName(value = "password")
    public String password;
    @SerializedName(value = "roles")
    public List<RolesDTO> roles;
    @SerializedName(value = "recommend")
    public String recommend;
    @SerializedName(value = "userName")
    public String userName;
    @SerializedName(value = "phone")
    public String phone;
    @SerializedName(value = "command")
    public String command;


    /**
     * Lists every field except phone and command. roles prints through the List's own toString,
     * and because RolesDTO defines no toString, its entries show as default object strings.
     */
    @Override
    public String toString() {
        return "BaseRequestBean{" +
                "code='" + code + '\'' +
                ", id='" + id + '\'' +
                ", password='" + password + '\'' +
                ", roles=" + roles +
                ", recommend=" + recommend +
                ", userName='" + userName + '\'' +
                '}';
    }

    /**
     * One entry of roles, holding an id, a role name and its own permissions list.
     */
    public static class RolesDTO {
        /**
         * id : string
         * permissions : [{"id":"string","permissionsName":"string"}]
         * roleName : string
         */

        @SerializedName(value = "id")
        public String id;
        @SerializedName(value = "permissions")
        public List<PermissionsDTO> permissions;
        @SerializedName(value = "roleName")
        public String roleName;

        /**
         * Leaf of the role tree: a permission id with its name, and no further nesting below it.
         */
        public static class PermissionsDTO {
            /**
             * id : string
             * permissionsName : string
             */

            @SerializedName(value = "id")
            public String id;
            @SerializedName(value = "permissionsName")
            public String permissionsName;
        }
    }
}
