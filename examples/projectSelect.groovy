// Input for the project picker: user ann holds admin, which the single rule lets create projects.
[user: 'ann', roles: ['admin'], rules: [[role: 'admin', action: 'create', kind: 'project', context: 'application']],
 params: [callback: 'app.pick'], model: [projects: [[name: 'beta'], [name: 'alpha']], project: 'beta']]
