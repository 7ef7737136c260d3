/*
 * Forwards clicks from CurrencyConverterActivity's convert button, back button and two currency
 * pickers to its static handlers; the selector chosen at construction decides which handler runs.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.currency;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
   public final int selector;
   public final CurrencyConverterActivity activity;

   public IndexedClickListener(CurrencyConverterActivity activity, int selector) {
      this.selector = selector;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // Selectors 0 to 2 are matched explicitly; 3 and any other value open the target currency
      // handler.
      switch (selector) {
         case 0:
            CurrencyConverterActivity.onConvertClick(activity, view);
            break;
         case 1:
            CurrencyConverterActivity.onToolbarBackClick(activity, view);
            break;
         case 2:
            CurrencyConverterActivity.onSourceCurrencyClick(activity, view);
            break;
         default:
            CurrencyConverterActivity.onTargetCurrencyClick(activity, view);
      }

   }
}
