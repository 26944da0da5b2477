/*
 * Both values are strings, so sorting or arithmetic on them needs parsing first.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.insurance;

/**
 * Commission of one month: wageno (yyyyMM) and the amount paid.
 */
public class LifeInsuranceResponse {
    public String wageno;
    public String actual;
}
