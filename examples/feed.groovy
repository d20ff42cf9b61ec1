// Input for the feed view. Two executions seed the in-memory GORM store, and the model holds three
// reports, the last with neither jcExecId nor reportId.
[executions: [[id: 1, cancelled: false, argString: '-env prod'], [id: 2, cancelled: true]],
 model: [paginateParams: [projFilter: 'shop'], reports: [
        [jcExecId: '1', status: 'succeed', reportId: 'nightly & <daily>', dateCompleted: new Date(0)],
        [jcExecId: '2', status: 'fail', reportId: 'deploy', dateCompleted: new Date(60000)],
        [status: 'fail', dateCompleted: new Date(120000)]]]]
