package ua.pelrenor.ui.views.modal.types

import ua.pelrenor.ui.views.modal.TypicalModalData

// =======================================
// ДАННЫЕ ДЛЯ ТЕКСТОВОГО МОДАЛ-ОКНА С КАРТИНКОЙ
// =======================================

data class TextImageModalData(
    override val title: String,
    val description: String,      // Основной текст сообщения
    val imageRes: Int,            // Иконка или изображение
    val leftButtonText: String,   // Текст левой кнопки-действия
    val rightButtonText: String,  // Текст правой кнопки-действия
    val leftButtonAction: () -> Unit,  // Лямбда для левой кнопки
    val rightButtonAction: () -> Unit  // Лямбда для правой кнопки
) : TypicalModalData(title)
