package com.fenriro.beauty.presentation.presenter
