/*
 * points is an int that reads 0 when unfilled; convertTime is kept as text, not parsed.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou;

/**
 * One points conversion.
 */
public class ConvertPointResponse {
    private int points;
    private String convertTime;

    public int getPoints() {
        return points;
    }

    public String getConvertTime() {
        return convertTime;
    }
}
