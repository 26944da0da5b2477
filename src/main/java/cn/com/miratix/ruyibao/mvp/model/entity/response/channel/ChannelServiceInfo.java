/*
 * Serializable so it can be passed by Java serialization; one public phone field.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.channel;

import java.io.Serializable;

/**
 * A customer-service phone, handed to the service dialog.
 */
public class ChannelServiceInfo implements Serializable {
    public String serviceMobile;
}
