package com.bribeza.base.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribeza.base.network.ModesFailureAssociated.ApiConstants;
import com.bribeza.base.network.RequestManager;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * Asks the API whether the app may be used where the user is: the reply type is 0 for a
 * whitelisted user, 9 for a blocked region, anything else for no restriction.
 */
public class RegionsLimitViewModel extends AndroidViewModel {

    private final MutableLiveData<Integer> regionsLimitLivedata = new MutableLiveData<>();

    public RegionsLimitViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Integer> getRegionsLimitLivedata() {
        return regionsLimitLivedata;
    }

    /**
     * A failed request posts nothing, so the app stays usable.
     */
    public void isAppEnable() {
        RequestManager.getInstance().get(ApiConstants.WHITE_LIST_URL, new HashMap<>(), AppEnable.class,
                task -> {
                    AppEnable data = (AppEnable) task.PribeZo();
                    if (task.StopTestingIterations() && data != null) {
                        regionsLimitLivedata.setValue(data.type);
                    }
                });
    }

    static class AppEnable {
        @SerializedName("type")
        int type;
    }
}
