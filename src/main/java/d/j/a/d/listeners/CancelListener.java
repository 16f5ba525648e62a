package d.j.a.d.listeners;

import android.content.DialogInterface;

/**
 * Shared stateless instance for the dialog's negative button; it only dismisses the dialog.
 */
public final class CancelListener implements android.content.DialogInterface.OnClickListener {
   public static final CancelListener INSTANCE = new CancelListener();
   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
