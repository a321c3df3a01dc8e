/*
 * Runs an action mode on a toolbar action bar. It owns a menu model whose callbacks come back
 * here, sends title, subtitle and custom view changes to the owner's context view, and routes
 * prepare calls and item clicks to the wrapped callback. The mode acts only while it is the
 * owner's current actionMode. finish detaches the mode, clears the callback and closes the context
 * view; after that, invalidate does nothing and item selection returns false.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ToolbarActionMode extends ActionModeBase implements MenuModelCallback {
   public final Context context;
   public final MenuModel menu;
   public ActionModeCallbackWrapper callback;
   public final ToolbarActionBar owner;
   public WeakReference customViewRef;

   public ToolbarActionMode(ToolbarActionBar owner, Context context, ActionModeCallbackWrapper callback) {
      this.owner = owner;
      this.context = context;
      this.callback = callback;
      MenuModel menuModel = new MenuModel(context);
      menuModel.showAsAction = 1;
      this.menu = menuModel;
      // Registering this mode sends menu mode changes and item selections back to onMenuModeChange
      // and onMenuItemSelected.
      this.menu.callback = this;
   }

   @Override
   public final void onMenuModeChange(MenuModel menuModel) {
      // A null callback means finish has already run, so a finished mode leaves the context view
      // alone.
      if (this.callback != null) {
         this.invalidate();
         this.owner.contextView.showOverflowMenu();
      }
   }

   @Override
   public final void finish() {
      ToolbarActionBar actionBar = this.owner;
      // A mode that is not current returns without effect, and finish sets actionMode to null
      // below, so a second call does nothing.
      if (actionBar.actionMode == this) {
         // while a destroy is deferred, the action bar finishes this mode later
         if (actionBar.deferDestroy) {
            actionBar.deferredMode = this;
            actionBar.deferredCallback = this.callback;
         } else {
            this.callback.onDestroy(this);
         }

         // With the callback cleared, onMenuModeChange and onMenuItemSelected treat this mode as
         // finished.
         this.callback = null;
         actionBar.animateToMode(false);
         ActionBarContextView contextView = actionBar.contextView;
         contextView.closeMode();

         // Restores the overlay's hide-on-scroll setting from the bar, then drops this mode as the
         // current one.
         actionBar.overlayLayout.setHideOnContentScrollEnabled(actionBar.hideOnContentScroll);
         actionBar.actionMode = null;
      }
   }

   @Override
   public final View getCustomView() {
      return this.customViewRef != null ? (View)this.customViewRef.get() : null;
   }

   @Override
   public final MenuModel getMenu() {
      return this.menu;
   }

   @Override
   public final MenuInflater getMenuInflater() {
      return new ContextMenuInflater(this.context);
   }

   @Override
   public final CharSequence getSubtitle() {
      return this.owner.contextView.getSubtitle();
   }

   @Override
   public final CharSequence getTitle() {
      return this.owner.contextView.getTitle();
   }

   @Override
   public final void invalidate() {
      if (this.owner.actionMode == this) {
         MenuModel menuModel = this.menu;
         // Updates pause while onPrepare edits the menu. The finally block restarts them even if
         // onPrepare throws, so the menu is never left paused.
         menuModel.stopDispatchingUpdates();

         try {
            this.callback.onPrepare(this, menuModel);
         } finally {
            menuModel.startDispatchingUpdates();
         }
      }
   }

   @Override
   public final boolean isTitleOptional() {
      return this.owner.contextView.isTitleOptional();
   }

   @Override
   public final void setCustomView(View view) {
      this.owner.contextView.setCustomView(view);
      // Only a weak reference is kept, so getCustomView returns null once the view has been
      // garbage collected.
      this.customViewRef = new WeakReference<>(view);
   }

   @Override
   public final void setSubtitleRes(int resId) {
      // The resource is resolved through the owner's themed context, then passed to the text
      // setter. setTitleRes does the same for the title.
      this.setSubtitle(this.owner.themedContext.getResources().getString(resId));
   }

   @Override
   public final void setSubtitle(CharSequence subtitle) {
      this.owner.contextView.setSubtitle(subtitle);
   }

   @Override
   public final void setTitleRes(int resId) {
      this.setTitle(this.owner.themedContext.getResources().getString(resId));
   }

   @Override
   public final void setTitle(CharSequence title) {
      this.owner.contextView.setTitle(title);
   }

   @Override
   public final void setTitleOptionalHint(boolean titleOptional) {
      this.titleOptionalHint = titleOptional;
      this.owner.contextView.setTitleOptional(titleOptional);
   }

   @Override
   public final boolean onMenuItemSelected(MenuModel menuModel, MenuItem item) {
      // Clicks go to the callback's delegate, cast to ActionItemHandler. A finished mode returns
      // false without calling it.
      return this.callback != null ? ((ActionItemHandler)this.callback.delegate).onActionItemClicked(this, item) : false;
   }
}
