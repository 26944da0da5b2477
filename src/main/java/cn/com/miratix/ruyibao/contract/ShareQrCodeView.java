/*
 * Renders share QR code data and version info on one view; these are the two payloads
 * SettingsModel returns.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.response.ShareQrCodeResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.VersionResponse;

import com.jess.arms.mvp.IView;

public interface ShareQrCodeView extends IView {
    void showShareQrCode(ShareQrCodeResponse qrCodeInfo);

    void showVersion(VersionResponse versionInfo);
}
