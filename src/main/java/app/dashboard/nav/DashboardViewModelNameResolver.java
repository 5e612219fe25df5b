package app.dashboard.nav;

import checks.Reflection;

import keys.ViewModelClassProvider;

public abstract class DashboardViewModelNameResolver implements ViewModelClassProvider {
    public static String resolveViewModelClassName() {
        // The argument is a literal, so this check never fails here.
        return (String) Reflection.checkNotNull(DashboardViewModelNames.getViewModelClassName());
    }
}
