/*
 * Defers one of many unrelated actions into a single Runnable. The constructor stores a target
 * object and an integer variant, and run() switches on the variant, casts the target to the type
 * that case needs and acts on it. Most cases are one step, such as showing a dialog, setting a
 * flag, re-enabling a view or finishing an activity. Longer cases build a local-file video player,
 * page a news list, rebuild category tabs, inject a script into a web view or load featured
 * courses. Variant 11 hands off to startDelegateWork, which resolves a delegate worker, checks its
 * constraints and settles the worker's result future.
 */
package androidx.activity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that carries a variant index and a target, and runs one of many small actions on
 * the target. The index and the target's type must match when it is built; otherwise the cast in
 * run() throws ClassCastException.
 */
public final class f implements java.lang.Runnable {

    /**
     * Selects the branch in run(). It is final and set once in the constructor, so a given
     * instance performs the same action every time it runs.
     */
    public final int variant;

    /**
     * The object acted on; its runtime type must match what the chosen case casts it to. Many
     * cases pass it to checkNotNullParameter first, so a null target there fails with Kotlin's
     * null-check exception before any work is done.
     */
    public final java.lang.Object target;

    /**
     * variant chooses the branch in run(). Any value without its own case, including 2, falls
     * through to the default branch, which expects a FeaturedCoursesFragment.
     */
    public f(java.lang.Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    /**
     * Runs for variant 11 on the worker held in target. Each early exit settles the worker's
     * result future h through setFailed or setRetry. When the delegate's future is obtained, a
     * TaskRunnable listener is registered on it and this method returns without completing h
     * itself.
     */
    private final void startDelegateWork() {
        androidx.work.impl.workers.ConstraintTrackingWorker constraintTrackingWorker = (androidx.work.impl.workers.ConstraintTrackingWorker) this.target;
        Intrinsics.checkNotNullParameter(constraintTrackingWorker, "this$0");
        // Once h holds a Cancelled value, every step below is skipped and the method returns
        // without touching h.
        if (!(constraintTrackingWorker.h.value instanceof futures.BaseFuture.Cancelled)) {
            // The delegate's class name is read from the worker's input map under this key; a
            // value that is not a String is treated the same as a missing one.
            java.lang.Object obj = constraintTrackingWorker.b.b.a.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
            java.lang.String className = null;
            if (obj instanceof java.lang.String) {
                className = (java.lang.String) obj;
            }
            Intrinsics.checkNotNullExpressionValue(logging.WorkLogger.get(), "get()");
            // A null or empty name such as "" fails the work at once, since there is no class to
            // create.
            if (className == null || className.length() == 0) {
                futures.ResultFuture<androidx.work.c_2.a_2> future = constraintTrackingWorker.h;
                Intrinsics.checkNotNullExpressionValue(future, "future");
                workhelpers.ConstraintTrackingSupport.setFailed(future);
                return;
            }
            // The lookup result is stored in field w, which the start step below reads back; a
            // null result fails the work rather than retrying.
            constraintTrackingWorker.w = constraintTrackingWorker.b.d.a(constraintTrackingWorker.a, className, constraintTrackingWorker.e);
            if (constraintTrackingWorker.w == null) {
                futures.ResultFuture<androidx.work.c_2.a_2> future2 = constraintTrackingWorker.h;
                Intrinsics.checkNotNullExpressionValue(future2, "future");
                workhelpers.ConstraintTrackingSupport.setFailed(future2);
                return;
            }
            // The stored work spec is looked up by the worker's id as a string; if the database
            // returns no row for that id, the work fails rather than retrying.
            workmanager.WorkManagerCore workManager = workmanager.WorkManagerCore.getInstance(constraintTrackingWorker.a);
            Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(applicationContext)");
            workspec.WorkSpecStore workSpecStore = workManager.workDatabase.workSpecDao();
            java.lang.String uuid = constraintTrackingWorker.b.a.toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "id.toString()");
            workspec.WorkSpecRecord workSpec = workSpecStore.getWorkSpec(uuid);
            if (workSpec == null) {
                futures.ResultFuture<androidx.work.c_2.a_2> future3 = constraintTrackingWorker.h;
                Intrinsics.checkNotNullExpressionValue(future3, "future");
                workhelpers.ConstraintTrackingSupport.setFailed(future3);
                return;
            }
            trackers.ConstraintTrackers constraintTrackers = workManager.trackers;
            Intrinsics.checkNotNullExpressionValue(constraintTrackers, "workManagerImpl.trackers");
            // The worker itself is passed as the checker's callback. replace() loads the single
            // spec before areAllConstraintsMet() is asked about the same id, so the check covers
            // exactly this work item.
            constraints.ConstraintsChecker constraintsChecker = new constraints.ConstraintsChecker(constraintTrackers, constraintTrackingWorker);
            constraintsChecker.replace(kotlin.collections.CollectionsKt.listOf(workSpec));
            java.lang.String uuid2 = constraintTrackingWorker.b.a.toString();
            Intrinsics.checkNotNullExpressionValue(uuid2, "id.toString()");
            boolean allConstraintsMet = constraintsChecker.areAllConstraintsMet(uuid2);
            // Unmet constraints lead to setRetry in the else branch instead of setFailed, so this
            // outcome asks for a retry rather than ending the work.
            if (allConstraintsMet) {
                try {
                    androidx.work.c_2 delegate = constraintTrackingWorker.w;
                    Intrinsics.checkNotNull(delegate);
                    // The delegate is called and a TaskRunnable built with variant 7 is registered
                    // on the returned future together with the executor in b.c; the method then
                    // returns without completing h.
                    com.google.common.util.concurrent.ListenableFuture<androidx.work.c_2.a_2> startFuture = delegate.d();
                    Intrinsics.checkNotNullExpressionValue(startFuture, "delegate!!.startWork()");
                    startFuture.v(new tasks.TaskRunnable(constraintTrackingWorker, startFuture, 7), constraintTrackingWorker.b.c);
                    return;
                } catch (java.lang.Throwable unused) {
                    java.lang.Object lock = constraintTrackingWorker.f;
                    synchronized (lock) {
                        if (constraintTrackingWorker.g) {
                            futures.ResultFuture<androidx.work.c_2.a_2> future4 = constraintTrackingWorker.h;
                            Intrinsics.checkNotNullExpressionValue(future4, "future");
                            workhelpers.ConstraintTrackingSupport.setRetry(future4);
                        } else {
                            futures.ResultFuture<androidx.work.c_2.a_2> future5 = constraintTrackingWorker.h;
                            Intrinsics.checkNotNullExpressionValue(future5, "future");
                            workhelpers.ConstraintTrackingSupport.setFailed(future5);
                        }
                    }
                    return;
                }
            } else {
                futures.ResultFuture<androidx.work.c_2.a_2> future6 = constraintTrackingWorker.h;
                Intrinsics.checkNotNullExpressionValue(future6, "future");
                workhelpers.ConstraintTrackingSupport.setRetry(future6);
                return;
            }
        }
        return;
    }

    @Override
    public final void run() {
        // Each case ends in return or throw, so no branch falls through into the next one.
        switch (this.variant) {
            case 0:
                ((androidx.activity.ComponentActivity) this.target).invalidateOptionsMenu();
                return;
            case 1:
                // The stored runnable runs at most once: b is cleared only after it returns
                // normally, so later runs of this variant do nothing. If the runnable throws, b
                // stays set.
                androidx.activity.ComponentActivity.e_2 callbackHolder = (androidx.activity.ComponentActivity.e_2) this.target;
                java.lang.Runnable runnable = callbackHolder.b;
                if (runnable != null) {
                    runnable.run();
                    callbackHolder.b = null;
                    return;
                }
                return;
            case 3:
                androidx.core.app.ActivityCompat.a((android.app.Activity) this.target);
                return;
            case 4:
                ((androidx.emoji2.text.k_2.b_2) this.target).c();
                return;
            case 5:
                androidx.lifecycle.ComputableLiveData.b((androidx.lifecycle.ComputableLiveData) this.target);
                return;
            case 6:
                androidx.profileinstaller.c_2.c((android.content.Context) this.target, executors.ExecutorHolder.executor, androidx.profileinstaller.c_2.a, false);
                return;
            case 7:
                android.support.v4.media.session.b_2.x(this.target);
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            case 8:
                // Resets tracking while holding the monitor's lock and then the table tracker's
                // own monitor, always in that order: initialized becomes false, every trigger
                // state is cleared, and needsSync is set.
                invalidation.InvalidationMonitor invalidationMonitor = (invalidation.InvalidationMonitor) this.target;
                synchronized (invalidationMonitor.lock) {
                    invalidationMonitor.initialized = false;
                    invalidation.InvalidationMonitor.ObservedTables observedTables = invalidationMonitor.tableTracker;
                    synchronized (observedTables) {
                        boolean[] triggerStates = observedTables.triggerStates;
                        java.util.Arrays.fill(triggerStates, false);
                        observedTables.needsSync = true;
                    }
                }
                return;
            case 9:
                invalidation.MultiInstanceClient multiInstanceClient = (invalidation.MultiInstanceClient) this.target;
                Intrinsics.checkNotNullParameter(multiInstanceClient, "this$0");
                // Unregisters from tracker the same observer object that getObserver() returns.
                multiInstanceClient.tracker.removeObserver(multiInstanceClient.getObserver());
                return;
            case 10:
                invalidation.DelegatingCallback delegatingCallback = (invalidation.DelegatingCallback) this.target;
                Intrinsics.checkNotNullParameter(delegatingCallback, "this$0");
                delegatingCallback.delegate.execute();
                return;
            case 11:
                startDelegateWork();
                return;
            case 12:
                android.app.Activity bharatXActivity = (com.appx.core.activity.BharatXWebViewActivity) this.target;
                Intrinsics.checkNotNullParameter(bharatXActivity, "this$0");
                bharatXActivity.finish();
                return;
            case 13:
                ((com.appx.core.activity.CategorizedCourseActivity) this.target).dialog.show();
                return;
            case 14:
                ((com.appx.core.activity.CoreYoutubePlayer2Activity) this.target).delayElapsed = true;
                return;
            case 15:
                com.appx.core.activity.CounsellingActivity counsellingActivity = (com.appx.core.activity.CounsellingActivity) this.target;
                Intrinsics.checkNotNullParameter(counsellingActivity, "this$0");
                // failedDialog behaves as a Kotlin lateinit property: if it was never assigned,
                // UninitializedPropertyAccessException is thrown instead of showing anything.
                // Variants 19 and 21 follow the same pattern on their own activity types.
                android.app.Dialog dialog = counsellingActivity.failedDialog;
                if (dialog != null) {
                    dialog.show();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("failedDialog");
                    throw null;
                }
            // Only the result layout is left visible; the form, loading and error layouts are hidden.
            case 16:
                com.appx.core.activity.EligibilityCalculatorActivity eligibilityCalculatorActivity = (com.appx.core.activity.EligibilityCalculatorActivity) this.target;
                eligibilityCalculatorActivity.formLayout.setVisibility(android.view.View.GONE);
                eligibilityCalculatorActivity.loadingLayout.setVisibility(android.view.View.GONE);
                eligibilityCalculatorActivity.resultLayout.setVisibility(android.view.View.VISIBLE);
                eligibilityCalculatorActivity.errorLayout.setVisibility(android.view.View.GONE);
                return;
            case 17:
                ((com.appx.core.activity.ExampurStyleCourseActivity) this.target).isBusy = false;
                return;
            case 18:
                com.appx.core.activity.Exo2Activity exo2Activity = (com.appx.core.activity.Exo2Activity) this.target;
                Intrinsics.checkNotNullParameter(exo2Activity, "this$0");
                // Player setup runs inside a try: any Exception, including the
                // UninitializedPropertyAccessException thrown when binding or path was never set,
                // finishes the activity. Execution still continues to the spinner setup after the
                // catch.
                try {
                    com.google.android.exoplayer2.ExoPlayer newPlayer = new com.google.android.exoplayer2.ExoPlayer.Builder(exo2Activity).a();
                    // The new player is stored on the activity before the view is wired, since
                    // setPlayer below reads it back from exo2Activity.player.
                    exo2Activity.player = newPlayer;
                    databinding.Exo2PlayerBinding binding = exo2Activity.binding;
                    if (binding != null) {
                        ((com.google.android.exoplayer2.ui.PlayerView) binding.playerView).setUseController(true);
                        databinding.Exo2PlayerBinding binding2 = exo2Activity.binding;
                        if (binding2 != null) {
                            ((com.google.android.exoplayer2.ui.PlayerView) binding2.playerView).requestFocus();
                            databinding.Exo2PlayerBinding binding3 = exo2Activity.binding;
                            if (binding3 != null) {
                                ((com.google.android.exoplayer2.ui.PlayerView) binding3.playerView).setPlayer(exo2Activity.player);
                                // Media comes from a local file: the path is wrapped in a file Uri
                                // and fed to a ProgressiveMediaSource built with default
                                // extractors.
                                com.google.android.exoplayer2.upstream.DefaultDataSourceFactory defaultDataSourceFactory = new com.google.android.exoplayer2.upstream.DefaultDataSourceFactory((android.content.Context) exo2Activity, "Demo Player");
                                java.lang.String path = exo2Activity.path;
                                if (path != null) {
                                    java.io.File file = new java.io.File(path);
                                    com.google.android.exoplayer2.source.ProgressiveMediaSource.Factory sourceFactory = new com.google.android.exoplayer2.source.ProgressiveMediaSource.Factory(defaultDataSourceFactory, new com.google.android.exoplayer2.extractor.DefaultExtractorsFactory());
                                    com.google.android.exoplayer2.MediaItem.Builder builder = new com.google.android.exoplayer2.MediaItem.Builder();
                                    builder.b = android.net.Uri.fromFile(file);
                                    com.google.android.exoplayer2.source.ProgressiveMediaSource mediaSource = sourceFactory.a(builder.a());
                                    // c, f, y and B are called in this order on the stored player,
                                    // and each read of the field is checked non-null first.
                                    com.google.android.exoplayer2.ExoPlayer exoPlayer = exo2Activity.player;
                                    Intrinsics.checkNotNull(exoPlayer);
                                    exoPlayer.c(mediaSource);
                                    com.google.android.exoplayer2.Player player = exo2Activity.player;
                                    Intrinsics.checkNotNull(player);
                                    player.f();
                                    com.google.android.exoplayer2.Player player2 = exo2Activity.player;
                                    Intrinsics.checkNotNull(player2);
                                    player2.y(true);
                                    com.google.android.exoplayer2.Player player3 = exo2Activity.player;
                                    Intrinsics.checkNotNull(player3);
                                    player3.B(exo2Activity);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("path");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } catch (java.lang.Exception unused) {
                    exo2Activity.finish();
                }
                // The spinner is filled from AppUtils.getPlayerOptions(), and the same list
                // instance is given to the selection listener together with the activity and 0.
                java.util.List<java.lang.String> options = utils.AppUtils.getPlayerOptions();
                databinding.Exo2PlayerBinding spinnerBinding = exo2Activity.binding;
                // binding is checked again here, outside the try, so a null binding at this point
                // throws UninitializedPropertyAccessException instead of being turned into
                // finish().
                if (spinnerBinding != null) {
                    ((com.jaredrummler.materialspinner.MaterialSpinner) spinnerBinding.optionsSpinner).setItems(options);
                    databinding.Exo2PlayerBinding spinnerBinding2 = exo2Activity.binding;
                    if (spinnerBinding2 != null) {
                        ((com.jaredrummler.materialspinner.MaterialSpinner) spinnerBinding2.optionsSpinner).setOnItemSelectedListener(new listeners.SpinnerSelectionListener(options, exo2Activity, 0));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 19:
                com.appx.core.activity.NewTestTitleActivity newTestTitleActivity = (com.appx.core.activity.NewTestTitleActivity) this.target;
                Intrinsics.checkNotNullParameter(newTestTitleActivity, "this$0");
                android.app.Dialog dialog2 = newTestTitleActivity.failedDialog;
                if (dialog2 != null) {
                    dialog2.show();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("failedDialog");
                    throw null;
                }
            case 20:
                ((com.appx.core.activity.PDFNotesDynamicActivity) this.target).dialog.show();
                return;
            case 21:
                com.appx.core.activity.QuizTestTitleActivity quizTestTitleActivity = (com.appx.core.activity.QuizTestTitleActivity) this.target;
                Intrinsics.checkNotNullParameter(quizTestTitleActivity, "this$0");
                android.app.Dialog dialog3 = quizTestTitleActivity.failedDialog;
                if (dialog3 != null) {
                    dialog3.show();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("failedDialog");
                    throw null;
                }
            case 22:
                ((com.appx.core.activity.SliderCourseActivity) this.target).dialog.show();
                return;
            case 23:
                com.appx.core.activity.TrendingNewsListActivity trendingNewsListActivity = (com.appx.core.activity.TrendingNewsListActivity) this.target;
                Intrinsics.checkNotNullParameter(trendingNewsListActivity, "this$0");
                // Drop the trailing loading row, then append the next page of up to 10 items
                adapters.TrendingNewsAdapter adapter = trendingNewsListActivity.getAdapter();
                // Example: with 10 news rows plus the loading row, itemCount() is 11, so index 10
                // is removed and 10 rows remain. notifyRemoved then gets 10, the count after
                // removal, which equals the removed position.
                adapter.items.remove(adapter.itemCount() - 1);
                adapter.notifyRemoved(adapter.itemCount());
                trendingNewsListActivity.isLoading = false;
                // pageEnd is one past the last index of the next page. With 10 rows shown, pageEnd
                // is 20: a recyclerList of 25 appends items 10 to 19, one of 15 takes the else
                // branch and appends 10 to 14, and one of exactly 20 also takes the else branch
                // and appends 10 to 19.
                int pageEnd = trendingNewsListActivity.getAdapter().itemCount() + 10;
                java.util.List<com.appx.core.model.TrendingNew> list = trendingNewsListActivity.recyclerList;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                    throw null;
                } else if (list.size() > pageEnd) {
                    adapters.TrendingNewsAdapter adapter2 = trendingNewsListActivity.getAdapter();
                    java.util.List<com.appx.core.model.TrendingNew> list2 = trendingNewsListActivity.recyclerList;
                    if (list2 != null) {
                        java.util.List<com.appx.core.model.TrendingNew> subList = list2.subList(trendingNewsListActivity.getAdapter().itemCount(), pageEnd);
                        // subList is only a view of recyclerList, so its items are copied into a
                        // fresh ArrayList before being handed to the adapter.
                        java.util.ArrayList arrayList = new java.util.ArrayList();
                        arrayList.addAll(subList);
                        adapter2.appendItems(arrayList);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                    throw null;
                } else {
                    adapters.TrendingNewsAdapter adapter3 = trendingNewsListActivity.getAdapter();
                    java.util.List<com.appx.core.model.TrendingNew> list3 = trendingNewsListActivity.recyclerList;
                    if (list3 != null) {
                        int start = trendingNewsListActivity.getAdapter().itemCount();
                        java.util.List<com.appx.core.model.TrendingNew> list4 = trendingNewsListActivity.recyclerList;
                        if (list4 != null) {
                            java.util.List<com.appx.core.model.TrendingNew> subList2 = list3.subList(start, list4.size());
                            java.util.ArrayList arrayList2 = new java.util.ArrayList();
                            arrayList2.addAll(subList2);
                            adapter3.appendItems(arrayList2);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                    throw null;
                }
            case 24:
                com.appx.core.activity.WebViewPlayerActivity webViewPlayerActivity = (com.appx.core.activity.WebViewPlayerActivity) this.target;
                Intrinsics.checkNotNullParameter(webViewPlayerActivity, "this$0");
                webViewPlayerActivity.delayElapsed = true;
                return;
            case 25:
                com.appx.core.activity.WebViewPlayerActivityNew webViewPlayerActivityNew = (com.appx.core.activity.WebViewPlayerActivityNew) this.target;
                Intrinsics.checkNotNullParameter(webViewPlayerActivityNew, "this$0");
                databinding.WebViewPlayerNewBinding webViewBinding = webViewPlayerActivityNew.binding;
                if (webViewBinding != null) {
                    // The injected script works on the first video element on the page. On each
                    // timeupdate whose whole-second time differs from the last, it increments a
                    // play-seconds count and sends it with the current second through
                    // AndroidInterface.sendDataToAndroid. It also defines seek_to and
                    // get_current_time helpers, polls the first h4 text every 2000 ms and reports
                    // 'expired' once that text equals a fixed value, and forwards pause and play
                    // events through pausePlay. The evaluation result goes to
                    // ScriptResultCallback.
                    webViewBinding.webView.evaluateJavascript("var videos = document.getElementsByTagName('video')[0];if (videos) {   var prev_time = null;   var total_play_time = 0;   videos.addEventListener('timeupdate', function () {       let c_time = parseInt(videos.currentTime);       if (prev_time !== c_time) {           prev_time = c_time;           ++total_play_time;           console.log('Current Time: ' + c_time + ', Total Play Seconds:' + total_play_time);           AndroidInterface.sendDataToAndroid(total_play_time, c_time);       }   });}function seek_to(seconds) {    videos ? videos.currentTime = seconds : '';}function get_current_time() {    videos ? AndroidInterface.sendDataToAndroid1(parseInt(videos.currentTime)) : '';}var interval = setInterval(function(){    var h2Elements = document.querySelectorAll('h4');    let text = h2Elements[0].textContent;    console.log(text);    if(text === '1003'){        AndroidInterface.sendDataToAndroid2('expired', 'expired');        clearInterval(interval);    }}, 2000);videos.addEventListener('pause', function() { console.log('pause');    videos ? AndroidInterface.pausePlay('pause') : '';});videos.addEventListener('play', function() {console.log('play');    videos ? AndroidInterface.pausePlay('play') : '';});", new listeners.ScriptResultCallback(webViewPlayerActivityNew));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 26:
                ((adapters.DebouncedAdapter.ViewHolder) this.target).actionView.setEnabled(true);
                return;
            case 27:
                ((adapters.DebouncedListAdapter.ViewHolder) this.target).binding.actionView.setEnabled(true);
                return;
            case 28:
                fragments.CategoryTabsFragment categoryTabsFragment = (fragments.CategoryTabsFragment) this.target;
                // Only categories from the course view model's cache are considered. A category is
                // added when it is neither "For All" nor "My Courses" (ignoring case), has not
                // been added before, and has at least one cached course. addedCategories keeps
                // repeated runs from creating a second fragment for the same name.
                for (com.appx.core.model.CourseCategoryItem courseCategoryItem : categoryTabsFragment.courseViewModel.getCourseCategoriesFromCache()) {
                    if (!courseCategoryItem.getExamCategory().equalsIgnoreCase("For All") && !courseCategoryItem.getExamCategory().equalsIgnoreCase("My Courses") && !categoryTabsFragment.addedCategories.contains(courseCategoryItem.getExamCategory())) {
                        if (!utils.AppUtils.isNullOrEmpty(categoryTabsFragment.courseViewModel.getCategoryCourses(courseCategoryItem.getExamCategory()))) {
                            categoryTabsFragment.categoryFragments.put(courseCategoryItem.getExamCategory(), new fragments.CategoryFragment(courseCategoryItem.getExamCategory()));
                            categoryTabsFragment.addedCategories.add(courseCategoryItem.getExamCategory());
                        }
                    }
                }
                // pagerAdapter is static on CategoryTabsFragment, so refresh() acts on the adapter
                // shared by the class; updateTabs() runs only after the fragment map has been
                // filled.
                fragments.CategoryTabsFragment.pagerAdapter.refresh();
                categoryTabsFragment.updateTabs();
                return;
            default:
                // Folder courses are handled only when both showFolderCourses and showFeatured are
                // true, and normal courses only when showNormalCourses is true. A view model that
                // is still unset throws UninitializedPropertyAccessException.
                fragments.FeaturedCoursesFragment featuredCoursesFragment = (fragments.FeaturedCoursesFragment) this.target;
                Intrinsics.checkNotNullParameter(featuredCoursesFragment, "this$0");
                if (featuredCoursesFragment.showFolderCourses && featuredCoursesFragment.showFeatured) {
                    com.appx.core.viewmodel.FolderCourseViewModel folderCourseViewModel = featuredCoursesFragment.folderCourseViewModel;
                    if (folderCourseViewModel != null) {
                        // Cached featured folder courses are shown first when the list is
                        // non-empty; the overload taking the fragment is then called in either
                        // case, including when the cache was empty.
                        if (!utils.AppUtils.isNullOrEmpty(folderCourseViewModel.getFeaturedFolderCourses())) {
                            com.appx.core.viewmodel.FolderCourseViewModel folderCourseViewModel2 = featuredCoursesFragment.folderCourseViewModel;
                            if (folderCourseViewModel2 != null) {
                                featuredCoursesFragment.showFeaturedFolderCourses(folderCourseViewModel2.getFeaturedFolderCourses());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                                throw null;
                            }
                        }
                        com.appx.core.viewmodel.FolderCourseViewModel folderCourseViewModel3 = featuredCoursesFragment.folderCourseViewModel;
                        if (folderCourseViewModel3 != null) {
                            folderCourseViewModel3.getFeaturedFolderCourses(featuredCoursesFragment);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                        throw null;
                    }
                }
                if (featuredCoursesFragment.showNormalCourses) {
                    com.appx.core.viewmodel.CourseViewModel courseViewModel = featuredCoursesFragment.courseViewModel;
                    if (courseViewModel != null) {
                        // The same two steps for normal courses: show the cached list when it has
                        // items, then call getFeaturedNormalCourses with the fragment.
                        if (!utils.AppUtils.isNullOrEmpty(courseViewModel.getFeaturedNormalCourses())) {
                            com.appx.core.viewmodel.CourseViewModel courseViewModel2 = featuredCoursesFragment.courseViewModel;
                            if (courseViewModel2 != null) {
                                java.util.List<com.appx.core.model.CourseModel> featuredNormalCourses = courseViewModel2.getFeaturedNormalCourses();
                                Intrinsics.checkNotNullExpressionValue(featuredNormalCourses, "getFeaturedNormalCourses(...)");
                                featuredCoursesFragment.showFeaturedNormalCourses(featuredNormalCourses);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                                throw null;
                            }
                        }
                        com.appx.core.viewmodel.CourseViewModel courseViewModel3 = featuredCoursesFragment.courseViewModel;
                        if (courseViewModel3 != null) {
                            courseViewModel3.getFeaturedNormalCourses(featuredCoursesFragment);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                        throw null;
                    }
                } else {
                    return;
                }
        }
    }
}
