/*
 * Saves a PDF sent by the web page as Base64 in JSON into the app's external Downloads folder,
 * then opens a file ShareDialog for it. The JSON is parsed with the activity's Gson, and the file
 * name is the bean's title plus .pdf. Any exception is printed and ends the share with no dialog.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.os.Environment;

import cn.com.miratix.ruyibao.app.utils.File2Base64;
import cn.com.miratix.ruyibao.mvp.model.entity.PdfBase64Bean;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.ShareDialog;

import com.jess.arms.global.Type;

import java.io.File;

class PdfShareRunnable implements Runnable {
   final ShowWebActivity.ShowWebActivityContext webHolder;
   final String json;

   PdfShareRunnable(ShowWebActivity.ShowWebActivityContext webHolder, String json) {
      this.webHolder = webHolder;
      this.json = json;
   }

   public void run() {
      try {
         PdfBase64Bean pdfBean = this.webHolder.activity.gson.fromJson(this.json, PdfBase64Bean.class);
         File downloadDir = this.webHolder.activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
         File pdfFile = new File(downloadDir + "/" + pdfBean.getTitleStr() + ".pdf");
         // The trailing separator stops a sibling folder, whose name merely begins with the
         // Downloads path, from passing the check.
         String basePath = new File(String.valueOf(downloadDir)).getCanonicalPath() + File.separator;
         // The file is written only if its canonical path still lies under the Downloads folder.
         // For example, a title of ../x resolves outside it, and the method returns without saving
         // or showing anything.
         if (!pdfFile.getCanonicalPath().startsWith(basePath)) {
            return;
         }
         File2Base64.decoderBase64File(pdfBean.getPdfBase64(), pdfFile.getAbsolutePath());
         ShareDialog shareDialog = new ShareDialog(this.webHolder.activity, Type.ShareType.SHARE_FILE);
         shareDialog.setShareUrl(pdfFile.getAbsolutePath());
         shareDialog.show();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
