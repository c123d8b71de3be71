/**
 * текстовые константы
 */

public final class Strings {
    // ПУТЬ К ФАЙЛУ С КОДАМИ внутри пакета. 
    // Формат строки: код - описание
    public static String dataPath = "/code.txt";
    // НАЗВАНИЕ ПРОГРАММЫ
    public static String appTitle ="Razbl-Ban";
    // СЛОВО ДЛЯ КОМАНДЫ ВЫХОДА
    public static String exitLabel = "Выход";
    // СЛОВО ДЛЯ КОМАНДЫ "НАЗАД"
    public static String backLabel = "Назад";
    // СЛОВО ДЛЯ КОМАНДЫ ПОИСКА
    public static String searchLabel = "Поиск номера";
    // СЛОВО ДЛЯ ПУНКТА ИНФОРМАЦИИ О ПРОГРАММЕ
    public static String aboutLabel = "О программе";
    // ЗАГОЛОВОК ОКНА ОБ ОШИБКЕ
    public static String errorTitle = "Ошибка";
    // ПОДСКАЗКА ПРИ ПОИСКЕ
    public static String numberHint = "Искомый номер";
    /**
     * Shown when loading the codes or building a search list ran out of memory, leaving the list
     * incomplete.
     */
    public static String memoryWarning = "У Вашего устройства не хватает свободной памяти. "+
                                   "Список сформирован не полностью. В случае открытия "+
                                   "дополнительных окон возможно \"зависание\"";
    // СЛОВО ПЕРЕД ПРОЦЕНТОМ ПРОГРЕССА ПОИСКА
    public static String searchPrefix = "Поиск: ";
    /**
     * Followed by the match count in parentheses, e.g. 12 matches give "Найдено:  (12)" with two
     * spaces before the bracket.
     */
    public static String foundPrefix = "Найдено: ";
    // ПОДПИСЬ К НАСТРОЙКЕ ПОИСКА В ОПИСАНИИ
    public static String searchInTextLabel = "Поиск в тескст\u0435 ответа";
    // ТЕКСТ О ПРОГРАММЕ
    public static String aboutText =
        "Razbloker-Bannerov - справочник по кодам разлокировки баннеров, "+
        "которые требуют SMS.\n"+
        "Автор: Петров Сергей (author01)\n"+
        "v.1.0 (free)\nЯзык: RU";
}
