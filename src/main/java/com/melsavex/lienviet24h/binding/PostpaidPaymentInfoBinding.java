package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;

/**
 * A layout with no bound variables. The constructor only resolves views, and executeBindings has
 * nothing to apply.
 */
public class PostpaidPaymentInfoBinding extends PaymentInfoBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  private long mDirtyFlags = -1L;
  
  static {
    sViewsWithIds.put(R.id.ll_contact_guide, 1);
    sViewsWithIds.put(R.id.iv_contact, 2);
    sViewsWithIds.put(R.id.rv_paymentInfo, 3);
    sViewsWithIds.put(R.id.btn_continue, 4);
  }
  
  public PostpaidPaymentInfoBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  
  private PostpaidPaymentInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView)bindings[2], (LinearLayout)bindings[1], (LinearLayout)bindings[0], (RecyclerView)bindings[3], (Button)bindings[4]);
    // The root itself is exposed as containerLayout, so its tag is cleared through that field.
    this.containerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the only flag. It keeps hasPendingBindings true until the first executeBindings
      // pass clears it.
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
    } 
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
