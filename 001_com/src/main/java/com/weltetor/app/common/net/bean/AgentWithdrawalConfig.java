/*
 * Gson holder for one withdrawal configuration row, with agent_id mapped from snake case and the
 * other keys taken as they are; it implements Serializable so Java serialization can write it
 * whole.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class AgentWithdrawalConfig implements Serializable {
    /**
     * Every field is a boxed type, so a key missing from the JSON leaves null, and a caller that
     * unboxes getDay, getNumber or getStatus into int would then throw NullPointerException.
     */
    @SerializedName(value = "agent_id")
    private Long agentId;
    @SerializedName(value = "day")
    private Integer day;
    @SerializedName(value = "id")
    private Long id;
    /**
     * BigDecimal keeps the amount as exact decimal digits, so 0.10 stays 0.10 and does not become
     * a binary fraction.
     */
    @SerializedName(value = "money")
    private BigDecimal money;
    @SerializedName(value = "number")
    private Integer number;
    @SerializedName(value = "status")
    private Integer status;

    public Long getAgentId() {
        return agentId;
    }

    public Integer getDay() {
        return day;
    }

    public Long getId() {
        return id;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public Integer getNumber() {
        return number;
    }

    public Integer getStatus() {
        return status;
    }

    public void setAgentId(Long agentId) {
        this.agentId = agentId;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
