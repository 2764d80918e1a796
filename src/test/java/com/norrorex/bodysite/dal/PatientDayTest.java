/*
 * Runs the use cases behind a logged-in patient's day against the stub server: account settings,
 * daily content and the plan's program, task completion and weekly progress, journal documents,
 * consuming a plan meal into the food diary, and saving the home screen's colour. Each test builds
 * its own Backend and logs in during setUp, then drives handlers built from the ApiModule
 * providers on apiRetrofit. Results are taken synchronously with blockingFirst.
 */
package com.norrorex.bodysite.dal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norrorex.bodysite.core.SharedPreferencesStorage;
import com.norrorex.bodysite.dal.models.Units;
import com.norrorex.bodysite.dal.models.account.AccountSettings;
import com.norrorex.bodysite.dal.models.food.Food;
import com.norrorex.bodysite.dal.models.food.MealType;
import com.norrorex.bodysite.dal.models.program.DailyContent;
import com.norrorex.bodysite.dal.models.program.ProgramContent;
import com.norrorex.bodysite.dal.models.program.ProgramItem;
import com.norrorex.bodysite.dal.models.program.progress.PlanProgress;
import com.norrorex.bodysite.dal.models.program.task.TaskAnswer;
import com.norrorex.bodysite.dal.models.program.task.TaskList;
import com.norrorex.bodysite.dal.repositories.FoodRepository;
import com.norrorex.bodysite.dal.repositories.TaskRepository;
import com.norrorex.bodysite.dal.useCases.CurrentUserSessionHandler;
import com.norrorex.bodysite.dal.useCases.GetDailyContent;
import com.norrorex.bodysite.dal.useCases.GetDailyContentHandler;
import com.norrorex.bodysite.dal.useCases.LoadSavedColor;
import com.norrorex.bodysite.dal.useCases.LoadSavedColorHandler;
import com.norrorex.bodysite.dal.useCases.PatientProgram;
import com.norrorex.bodysite.dal.useCases.PatientProgramHandler;
import com.norrorex.bodysite.dal.useCases.food.ConsumePlanMeal;
import com.norrorex.bodysite.dal.useCases.food.ConsumePlanMealHandler;
import com.norrorex.bodysite.dal.useCases.food.GetTrackFoods;
import com.norrorex.bodysite.dal.useCases.food.GetTrackFoodsHandler;
import com.norrorex.bodysite.dal.useCases.journal.GetDocuments;
import com.norrorex.bodysite.dal.useCases.journal.GetDocumentsHandler;
import com.norrorex.bodysite.dal.useCases.patients.GetHomeScreen;
import com.norrorex.bodysite.dal.useCases.patients.GetHomeScreenHandler;
import com.norrorex.bodysite.dal.useCases.profile.GetAccountSettings;
import com.norrorex.bodysite.dal.useCases.profile.GetAccountSettingsHandler;
import com.norrorex.bodysite.dal.useCases.programs.GetPlanProgress;
import com.norrorex.bodysite.dal.useCases.programs.GetPlanProgressHandler;
import com.norrorex.bodysite.dal.useCases.programs.GetTodaysTasks;
import com.norrorex.bodysite.dal.useCases.programs.GetTodaysTasksHandler;
import com.norrorex.bodysite.dal.useCases.programs.SendTaskCompletion;
import com.norrorex.bodysite.dal.useCases.programs.SendTaskCompletionHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

/** A patient's day: settings, program, tasks and progress, journal, food, through the app's repositories. */
@RunWith(RobolectricTestRunner.class)
public class PatientDayTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = new Backend();
        // Every request in these tests carries the seeded patient's session.
        backend.login("pat@example.com", "secret1");
    }

    @After
    public void tearDown() throws Exception {
        backend.server.shutdown();
    }

    @Test
    public void accountSettingsCarryThePatientsCalorieGoal() {
        GetAccountSettingsHandler handler = new GetAccountSettingsHandler(
                backend.api.provideAccountRepository(backend.apiRetrofit), new CurrentUserSessionHandler(backend.sessionStorage));

        AccountSettings settings = handler.execute(new GetAccountSettings(true)).blockingFirst();

        // A delta of 0.0 means the goal must come back exactly.
        assertEquals(1800.0, settings.getCalorieGoal(), 0.0);
        assertEquals(Units.METRIC, settings.getProfile().getSettings().getUnits());
    }

    @Test
    public void dailyContentAndProgramOfTheActivePlan() {
        DailyContent daily = new GetDailyContentHandler(backend.api.provideProgramRepository(backend.apiRetrofit))
                .execute(new GetDailyContent(new Date())).blockingFirst();
        // The first active plan's id is the same 101 that the program, task and progress queries
        // use.
        assertEquals(101L, daily.getActivePlans().get(0).getId());

        ProgramContent program = new PatientProgramHandler(backend.api.provideProgramRepository(backend.apiRetrofit))
                .execute(new PatientProgram(new Date(), 101L)).blockingFirst();
        assertEquals("Healthy Start", program.getTitle());
        // Items are told apart by subtype: the first is HTML and the third is a video.
        assertTrue(program.getItems().get(0) instanceof ProgramItem.Html);
        assertTrue(program.getItems().get(2) instanceof ProgramItem.Video);
    }

    @Test
    public void aCompletedTaskIsReadBackAndCountsInTheProgress() {
        TaskRepository tasks = backend.api.provideTaskRepository(backend.apiRetrofit);

        // Records the answer 8 for plan task 7001; the same task then appears first in today's
        // list.
        new SendTaskCompletionHandler(tasks).execute(new SendTaskCompletion(new TaskAnswer.Number(8), null, 7001L)).blockingFirst();

        TaskList list = new GetTodaysTasksHandler(tasks).execute(new GetTodaysTasks(101L)).blockingFirst();
        assertEquals("Healthy Start", list.getTitle());
        ProgramItem.Task water = list.getPlanTasks().get(0);
        // Completion and answer are read back from the server, not kept locally.
        assertTrue(water.getCompleted());
        assertEquals(new TaskAnswer.Number(8), water.getAnswer());
        // The second task stays open, which gives the 1-of-2 progress below.
        assertFalse(list.getPlanTasks().get(1).getCompleted());
        PlanProgress progress = new GetPlanProgressHandler(tasks).execute(new GetPlanProgress(101L)).blockingFirst();
        // One completed task out of two in the first week.
        assertEquals(1, progress.getWeeks().get(0).getCompletedTasks());
        assertEquals(2, progress.getWeeks().get(0).getTotalTasks());
    }

    @Test
    public void journalDocuments() {
        // The first document's file name must come back unchanged.
        assertEquals("Welcome letter.pdf", new GetDocumentsHandler(backend.api.provideJournalRepository(backend.apiRetrofit))
                .execute(new GetDocuments()).blockingFirst().get(0).getFileName());
    }

    @Test
    public void aConsumedPlanMealsFoodsGoToTheDiaryUnderItsMealName() {
        FoodRepository foods = backend.api.provideFoodRepository(backend.apiRetrofit);
        Date today = new Date();
        // Consumes 1.5 servings of meal "m1" as lunch for today through the handler, which also
        // takes the context.
        new ConsumePlanMealHandler(foods, backend.context).execute(new ConsumePlanMeal("m1", new MealType.Lunch(), today, 1.5)).blockingFirst();

        // The food is looked up under the lunch entries of the same day that it was consumed on.
        Food eaten = new GetTrackFoodsHandler(foods).execute(new GetTrackFoods(today, null)).blockingFirst().getTrackedFoods().getLunch().get(0);
        assertEquals("Rolled oats", eaten.getName());
        // The exact comparison means 0.75 must come back with no rounding.
        assertEquals(0.75, eaten.getServings(), 0.0);
    }

    @Test
    public void theHomeScreensColourIsSavedForLater() {
        // The home screen is only fetched for its side effect of storing the colour in shared
        // preferences.
        new GetHomeScreenHandler(backend.api.providePatientsRepository(backend.apiRetrofit), new SharedPreferencesStorage(backend.context))
                .execute(new GetHomeScreen()).blockingFirst();

        // A separate storage instance over the same context reads the saved value; LoadSavedColor
        // returns it directly rather than as an observable.
        assertEquals("#2E7D32", new LoadSavedColorHandler(new SharedPreferencesStorage(backend.context)).execute(new LoadSavedColor()));
    }
}
