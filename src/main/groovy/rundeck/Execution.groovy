package rundeck

/** A job execution, a GORM domain class of the application. */
class Execution {
    Long id
    Boolean cancelled = false
    String argString
}
