/*
 * Backs the edit-user-name form. userName starts from the user's current name, and saveEnabled
 * follows validateInput. save sends the new name for the user's ID through
 * SdkNative.changeUserNameWithUserId and reports success or failure to the EditUserView. cancel
 * only dismisses that view, and start and stop do nothing.
 */
package com.melsavex.lienviet24h.softotp.user.dialog;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.model.AuthChallenge;

import vn.mk.token.sdk.SdkNative;

public class CardViewModel implements SoftOtpEditUserView {
    public ObservableField<String> userName;
    public ObservableBoolean saveEnabled;

    private AuthChallenge user;

    private Context context;
    private EditUserView view;

    CardViewModel(Context context, EditUserView view, AuthChallenge user){
        this.context = context;
        this.view = view;
        this.user = user;

        initFields();
    }

    private void initFields(){
        userName = new ObservableField<>();
        // ObservableBoolean starts false, so Save is off until validateInput runs.
        saveEnabled = new ObservableBoolean();

        // An empty or null stored name leaves the field null, which validateInput and save treat
        // as empty.
        if(!TextUtils.isEmpty(user.getUserName())) {
            userName.set(user.getUserName());
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    public void cancel(){
        view.dismissView();
    }

    public void clearUserName(){
        userName.set("");
    }

    public void save(){
        // An empty name makes save do nothing: no SDK call and no callback.
        if(!TextUtils.isEmpty(userName.get())) {
            boolean changeResult = SdkNative.getInstance().changeUserNameWithUserId(user.getUserID(), userName.get());
            // The SDK's boolean result alone picks the callback; on true the typed name is passed
            // on as the new name.
            if(changeResult){
                view.onEditUserSuccess(userName.get());
            }else{
                view.onEditUserFailed();
            }
        }
    }

    public void validateInput(){
        // Only non-empty text enables Save; for example "" gives false and "A" gives true.
        if(TextUtils.isEmpty(userName.get())){
            saveEnabled.set(false);
        }else{
            saveEnabled.set(true);
        }
    }
}
