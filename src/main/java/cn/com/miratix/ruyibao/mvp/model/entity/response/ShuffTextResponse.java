/*
 * Wraps the ticker's message list; in each ShuffContent, the type decides how marketId and context
 * are read, so one entry carries fields for several kinds at once.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import java.util.List;

/**
 * Marketing messages of the home ticker.
 */
public class ShuffTextResponse {
    private List<ShuffContent> content;

    public List<ShuffContent> getContent() {
        return content;
    }

    /**
     * One message. type 1 trends, 2 video (marketId = videoExpId), 3 branch column
     * (marketId = comColId), 4 poster (context = PostersInfo JSON).
     */
    public static class ShuffContent {
        private int id;
        private int marketId;
        /**
         * An unfilled type reads 0, which matches none of the four kinds.
         */
        private int type;
        private String title;
        private String loadUrl;
        /**
         * Raw string: it holds JSON only for type 4 and is not parsed here.
         */
        private String context;

        public int getId() {
            return id;
        }

        public int getMarketId() {
            return marketId;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getLoadUrl() {
            return loadUrl;
        }

        public String getContext() {
            return context;
        }
    }
}
