/*
 * Binds both the listener-registration interface and the interaction-reporting interface to
 * UserInteractionManager. Given its singleton scope, both interfaces lead to the same object
 * within one component.
 */
package com.brilabex.navi.interaction.di;

import com.brilabex.navi.interaction.UserInteractionClient;
import com.brilabex.navi.interaction.UserInteractionController;
import com.brilabex.navi.interaction.UserInteractionManager;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class UserInteractionManagerModule {

    @Binds
    @NotNull
    public abstract UserInteractionClient interactionClient(@NotNull UserInteractionManager interactionManager);


    @Binds
    @NotNull
    public abstract UserInteractionController interactionController(@NotNull UserInteractionManager interactionManager);

}
