/*
 * Models a two-level expandable list: each row carries its own strings, flags and child rows, and
 * each child can carry manager lines.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.insurance;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * One row of the commission detail list (built in the app): title, amount, its child
 * rows, whether it is the last row and whether it is open.
 */
public class CustomLifeInsuranceInfo {
    public String title;
    public String amount;
    public List<ChildInfo> values;
    public boolean isLast;
    public boolean isExpanded;

    /** A child row; commissionManagerDetail maps each manager name to its commission lines. */
    public static class ChildInfo {
        public String title;
        public String amount;
        /**
         * A LinkedHashMap, so managers come back in the order they were put in, not sorted.
         */
        public LinkedHashMap<String, ArrayList<String>> commissionManagerDetail;
    }
}
