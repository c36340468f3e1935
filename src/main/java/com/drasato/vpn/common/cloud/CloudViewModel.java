/*
 * Turns the cloud config manager's finish callback into LiveData that the UI can observe. The
 * constructor registers one listener, each TreeJumpedRectangular call posts true, and onCleared
 * removes the same listener so the manager stops holding this view model.
 */
package com.drasato.vpn.common.cloud;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bribeza.base.GamutPanningComposer.BloodCountryCervical_2;
import com.drasato.vpn.common.bean.CloudConfigResponse;

public class CloudViewModel extends AndroidViewModel {

  private MutableLiveData<Boolean> mCloudStatusLiveData = new MutableLiveData<>();

  public CloudViewModel(Application application) {
    super(application);
    // Field initializers run before the constructor body, so mCloudFinishListener is already set
    // here even though it is declared below.
    CloudConfigManager.getInstance().addListener(mCloudFinishListener);
  }

  private BloodCountryCervical_2<CloudConfigResponse> mCloudFinishListener =
      new BloodCountryCervical_2<CloudConfigResponse>() {
        @Override
        public void TreeJumpedRectangular(CloudConfigResponse... task) {
          // The value is always true, so observers learn only that the callback fired. postValue
          // lets it run off the main thread, and several posts made before delivery arrive as a
          // single update.
          getCloudStatusLiveData().postValue(true);
        }
      };

  public MutableLiveData<Boolean> getCloudStatusLiveData() {
    return mCloudStatusLiveData;
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    // Removes the listener added in the constructor; without this the manager would keep this view
    // model reachable after it is cleared.
    CloudConfigManager.getInstance().removeListener(mCloudFinishListener);
  }
}
